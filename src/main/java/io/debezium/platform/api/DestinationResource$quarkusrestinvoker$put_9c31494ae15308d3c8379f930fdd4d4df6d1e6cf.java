package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "put", args);
        // Only the body is passed. The path id reaches the view through EntityViewId on put's
        // parameter, not through args.
        return ((DestinationResource) resource).put((io.debezium.platform.domain.views.Destination) args[0]);
    }

}
