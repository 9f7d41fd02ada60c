package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "post", args);
        // The args order must match post's parameters: the transform body first, then the injected
        // UriInfo. Otherwise the casts throw.
        return ((TransformResource) resource).post((io.debezium.platform.domain.views.Transform) args[0], (jakarta.ws.rs.core.UriInfo) args[1]);
    }

}
