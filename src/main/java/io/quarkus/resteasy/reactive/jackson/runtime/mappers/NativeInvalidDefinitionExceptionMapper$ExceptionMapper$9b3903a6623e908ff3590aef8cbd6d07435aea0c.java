/*
 * Turns a Jackson InvalidDefinitionException into a response by calling
 * NativeInvalidDefinitionExceptionMapper with details of the resource method being served.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.mappers;

import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveExceptionMapper;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

import com.fasterxml.jackson.databind.exc.InvalidDefinitionException;

/**
 * Adapts the @ServerExceptionMapper method of NativeInvalidDefinitionExceptionMapper, handing it
 * the resource method that was called.
 */
public class NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c
        implements ResteasyReactiveExceptionMapper<InvalidDefinitionException> {

    @Override
    public Response toResponse(InvalidDefinitionException exception) {
        // Calling the mapper without a context always throws, since the resource information comes
        // only from the request context.
        throw new IllegalStateException("This mapper needs the request context");
    }

    @Override
    public Response toResponse(InvalidDefinitionException exception, ServerRequestContext context) {
        // A new mapper is made per exception. The cast reaches the target resource method, whose
        // simplified info is passed on.
        return new NativeInvalidDefinitionExceptionMapper().toResponse(exception,
                ((ResteasyReactiveRequestContext) context).getTarget().getSimplifiedResourceInfo());
    }

}
