/*
 * Initializes Stork with the shutdown context, the runtime value stored under "proxykey140" and
 * the Stork configuration mapped from the "quarkus.stork" prefix. Nothing is stored back into the
 * context, so this step only acts through the recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1271227497 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final SmallRyeStorkRecorder recorder = new SmallRyeStorkRecorder();
        // The arguments follow initialize's parameter order: shutdown context, runtime value,
        // configuration. The cast requires the active Config to be a SmallRyeConfig; otherwise a
        // ClassCastException is thrown.
        recorder.initialize(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey140")),
                ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(StorkConfiguration.class, "quarkus.stork"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
