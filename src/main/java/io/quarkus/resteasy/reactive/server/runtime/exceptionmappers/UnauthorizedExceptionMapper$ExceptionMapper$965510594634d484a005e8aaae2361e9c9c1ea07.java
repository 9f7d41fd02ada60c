/*
 * Answers an UnauthorizedException asynchronously with the response UnauthorizedExceptionMapper
 * produces for the request's Vert.x routing context.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.UnauthorizedException;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

import io.vertx.ext.web.RoutingContext;

/**
 * Adapts the @ServerExceptionMapper method of UnauthorizedExceptionMapper: the request is
 * suspended until the Uni it returns has the response.
 */
public class UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07
        implements ResteasyReactiveAsyncExceptionMapper<UnauthorizedException> {

    @Override
    public void asyncResponse(UnauthorizedException exception, AsyncExceptionMapperContext context) {
        // Suspends first, so even a Uni that completes at once finds the request waiting.
        context.suspend();
        new UnauthorizedExceptionMapper().handle(((ResteasyReactiveRequestContext) context.serverRequestContext()).unwrap(RoutingContext.class)).subscribe()
                .with(response -> {
                    // The response is set before resume, so the resumed request carries it.
                    context.setResponse(response);
                    context.resume();
                }, failure -> {
                    // If the Uni fails, a bare 500 answers instead.
                    context.setResponse(jakarta.ws.rs.core.Response.serverError().build());
                    context.resume();
                });
    }

}
