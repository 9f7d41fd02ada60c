/*
 * Builds the REST runtime configuration for the deployment value under "proxykey293" and stores it
 * under "proxykey300", where the configureHandlers step reads it. The recorder gets the HTTP
 * configuration, and the REST settings are mapped from the active config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(Config.HttpConfiguration);
        // The config mapping is looked up under the "quarkus.rest" prefix. The cast succeeds only
        // when the active Config is a SmallRyeConfig; otherwise a ClassCastException is thrown.
        context.putValue("proxykey300",
                recorder.runtimeConfiguration(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey293")),
                        ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
