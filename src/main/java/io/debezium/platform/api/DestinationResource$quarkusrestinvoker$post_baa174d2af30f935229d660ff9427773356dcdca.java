package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "post", args);
        // The args order must match post's parameters: the request body first, then the injected
        // UriInfo. Otherwise the casts throw ClassCastException.
        return ((DestinationResource) resource).post((io.debezium.platform.domain.views.Destination) args[0], (jakarta.ws.rs.core.UriInfo) args[1]);
    }

}
