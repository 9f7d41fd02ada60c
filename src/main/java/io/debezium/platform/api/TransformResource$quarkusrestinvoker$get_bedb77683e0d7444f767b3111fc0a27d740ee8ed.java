/*
 * Dispatches a call to TransformResource.get; the argument array is ignored because get takes no
 * parameters.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).get();
    }

}
