/*
 * Stores the execution context handler from VertxCoreRecorder under proxykey19.
 * ThreadPoolSetup.createExecutor reads that key as a ContextHandler, so this step has to run
 * before the executor is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        context.putValue("proxykey19", new VertxCoreRecorder().executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
