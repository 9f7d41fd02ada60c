/*
 * Creates the Vert.x instance and stores three results in the startup context. The configureVertx
 * result goes under proxykey43, and the main and boss event loop suppliers go under proxykey44 and
 * proxykey45. The runtime synthetic bean step wraps these three keys into bean creation functions,
 * so this step must run before it. It must also run after ThreadPoolSetup.createExecutor, whose
 * executor it reads from proxykey37.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {

        VertxCoreRecorder recorder = new VertxCoreRecorder();

        // Configuration is read under the quarkus.vertx prefix. The cast assumes the active Config
        // is a SmallRyeConfig and fails with ClassCastException otherwise.
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // An empty list, so configureVertx receives no customizer entries from this step.
        ArrayList customizers = new ArrayList();

        context.putValue("proxykey43",recorder.configureVertx(vertxConfiguration
        , threadPoolConfig
        , LaunchMode.valueOf("NORMAL")
        , (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")
        , customizers
        , (ExecutorService) context.getValue("proxykey37")));


        context.putValue("proxykey44", recorder.mainSupplier());
        context.putValue("proxykey45", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
