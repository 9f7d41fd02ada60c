package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "put", args);
        // Only the body is passed. The path id reaches the view through EntityViewId, not through
        // args.
        return ((VaultResource) resource).put((io.debezium.platform.domain.views.Vault) args[0]);
    }

}
