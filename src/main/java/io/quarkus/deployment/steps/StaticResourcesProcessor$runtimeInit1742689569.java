/*
 * Starts static resource serving for the single path "/postgres.json" and stores the recorder's
 * result under "proxykey186". The recorder is built from both the runtime and the build-time HTTP
 * configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(new RuntimeValue(Config.HttpConfiguration),
                Config.HttpBuildTimeConfig);
        // The set is sized for one entry and holds paths with a leading slash. Each extra static
        // resource needs its own add call.
        Set<String> resources = new HashSet(1);
        resources.add("/postgres.json");
        // start receives the set directly, and its return value is what later steps read under
        // "proxykey186".
        context.putValue("proxykey186", recorder.start(resources));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
