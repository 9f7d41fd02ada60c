package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "post", args);
        // The args order must match post's parameters: the source body first, then the injected
        // UriInfo. Otherwise the casts throw.
        return ((SourceResource) resource).post((io.debezium.platform.domain.views.Source) args[0], (jakarta.ws.rs.core.UriInfo) args[1]);
    }

}
