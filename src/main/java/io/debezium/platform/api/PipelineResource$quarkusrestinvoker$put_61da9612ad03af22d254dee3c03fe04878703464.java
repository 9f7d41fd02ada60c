package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "put", args);
        // Only the body is passed. The path id reaches the view through EntityViewId, not through
        // args.
        return ((PipelineResource) resource).put((io.debezium.platform.domain.views.Pipeline) args[0]);
    }

}
