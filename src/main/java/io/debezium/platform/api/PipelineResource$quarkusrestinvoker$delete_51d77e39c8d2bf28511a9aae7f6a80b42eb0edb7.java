/*
 * Dispatches a call to PipelineResource.delete, casting the first argument to the Long id before
 * passing it on.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).delete((Long) args[0]);
    }

}
