package io.quarkus.rest.runtime;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;

import org.jboss.resteasy.reactive.server.core.Deployment;

/**
 * The static init calls the REST deployment needs; this application has none.
 */
public class __QuarkusInit implements ResteasyReactiveInitialiser {

    /**
     * Does nothing, so the deployment is used as it was set up.
     */
    @Override
    public void init(Deployment deployment) {
    }

}
