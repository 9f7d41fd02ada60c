package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "put", args);
        // Only the body is passed. The path id reaches the view through EntityViewId, not through
        // args.
        return ((SourceResource) resource).put((io.debezium.platform.domain.views.Source) args[0]);
    }

}
