/*
 * Dispatches a call to SourceResource.getById, casting the first argument to the Long id before
 * passing it on.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).getById((Long) args[0]);
    }

}
