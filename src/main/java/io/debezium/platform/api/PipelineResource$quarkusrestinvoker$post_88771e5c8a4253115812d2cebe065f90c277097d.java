package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "post", args);
        // The args order must match post's parameters: the pipeline body first, then the injected
        // UriInfo. Otherwise the casts throw.
        return ((PipelineResource) resource).post((io.debezium.platform.domain.views.Pipeline) args[0], (jakarta.ws.rs.core.UriInfo) args[1]);
    }

}
