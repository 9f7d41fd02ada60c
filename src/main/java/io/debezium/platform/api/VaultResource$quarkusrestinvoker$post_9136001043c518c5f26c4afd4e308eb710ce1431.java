package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "post", args);
        // The args order must match post's parameters: the vault body first, then the injected
        // UriInfo. Otherwise the casts throw.
        return ((VaultResource) resource).post((io.debezium.platform.domain.views.Vault) args[0], (jakarta.ws.rs.core.UriInfo) args[1]);
    }

}
