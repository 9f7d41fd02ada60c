/*
 * Sets up context propagation on the executor stored under "proxykey37". First the runtime is
 * configured with that executor and the shutdown context. Then a managed executor built on the
 * same executor is stored under "proxykey41". Both calls go through one recorder, in this order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The shutdown context is stored under its interface's fully qualified name rather than a
        // numbered key.
        recorder.configureRuntime(((java.util.concurrent.ExecutorService) context.getValue("proxykey37")),
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        // "proxykey37" is read a second time, so both calls receive the same stored object.
        context.putValue("proxykey41",
                recorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey37"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
