/*
 * Collects the two shutdown listeners stored under "proxykey82" and "proxykey309" and installs
 * them on a shutdown recorder built from the shutdown configuration. Both values must already be
 * in the context from earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        // The list is sized for exactly the two listeners added below and keeps their insertion
        // order.
        List listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey82"));
        listeners.add(context.getValue("proxykey309"));
        // The list and the literal false are passed to setListeners unchanged.
        recorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
