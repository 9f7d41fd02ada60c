package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "verifySignalConfiguration", args);
        // args[0] is the only argument and must be the verify request body. It is validated above
        // before the cast.
        return ((SourceResource) resource).verifySignalConfiguration((io.debezium.platform.data.dto.SignalCollectionVerifyRequest) args[0]);
    }

}
