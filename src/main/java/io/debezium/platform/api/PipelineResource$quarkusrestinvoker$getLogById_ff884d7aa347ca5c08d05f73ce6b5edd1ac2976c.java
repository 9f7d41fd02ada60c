/*
 * Dispatches a call to PipelineResource.getLogById, casting the first argument to the Long
 * pipeline id and returning its Response.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).getLogById((Long) args[0]);
    }

}
