/*
 * Answers an AuthenticationFailedException asynchronously with whatever response
 * AuthenticationFailedExceptionMapper produces for the request's Vert.x routing context.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.AuthenticationFailedException;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

import io.vertx.ext.web.RoutingContext;

/**
 * Adapts the @ServerExceptionMapper method of AuthenticationFailedExceptionMapper: the request is
 * suspended until the Uni it returns has the response.
 */
public class AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8
        implements ResteasyReactiveAsyncExceptionMapper<AuthenticationFailedException> {

    @Override
    public void asyncResponse(AuthenticationFailedException exception, AsyncExceptionMapperContext context) {
        // Suspended before subscribing, so a Uni that completes at once still finds the request
        // waiting for it.
        context.suspend();
        new AuthenticationFailedExceptionMapper().handle(((ResteasyReactiveRequestContext) context.serverRequestContext()).unwrap(RoutingContext.class)).subscribe()
                .with(response -> {
                    // The response is set before resume, so the resumed request carries it.
                    context.setResponse(response);
                    context.resume();
                }, failure -> {
                    // If the Uni fails, a plain 500 is sent instead.
                    context.setResponse(jakarta.ws.rs.core.Response.serverError().build());
                    context.resume();
                });
    }

}
