package io.debezium.platform.api;

import io.quarkus.runner.host.EndpointValidation;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // The parameters are validated before the method runs, as the endpoint validation
        // interceptor would.
        EndpointValidation.validate(resource, "put", args);
        // Only the body is passed. The path id reaches the view through EntityViewId, not through
        // args.
        return ((TransformResource) resource).put((io.debezium.platform.domain.views.Transform) args[0]);
    }

}
