package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "sendSignal", args);
        // args[0] is the Long path id and args[1] the signal body. The order must match
        // sendSignal's parameters.
        return ((PipelineResource) resource).sendSignal((Long) args[0], (io.debezium.platform.data.dto.SignalRequest) args[1]);
    }

}
