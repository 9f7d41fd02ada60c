/*
 * Computes the event loop thread count from the quarkus.vertx configuration mapping and stores it
 * in the startup context under proxykey31 for steps that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        // The mapping is looked up afresh from the global config, and the cast requires that
        // config to be a SmallRyeConfig.
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");

        // A new recorder is created just for this calculation. Nothing else in these files reads
        // proxykey31.
        context.putValue("proxykey31", new VertxCoreRecorder().calculateEventLoopThreads(vertxConfiguration));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
