/*
 * Builds the application executor from the thread pool configuration and publishes it in the
 * startup context under proxykey37. VertxCoreProcessor.build and the runtime synthetic bean step
 * both read that key. This step needs proxykey19, the context handler from
 * VertxCoreProcessor.createVertxContextHandlers, and proxykey34, a thread factory, to be stored
 * before it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;



        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        // LaunchMode.valueOf resolves the NORMAL constant by name and would throw
        // IllegalArgumentException for an unknown name.
        Object executor =recorder.setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")
        , LaunchMode.valueOf("NORMAL")
        , (ThreadFactory) context.getValue("proxykey34")
        , (ContextHandler) context.getValue("proxykey19"));

        context.putValue("proxykey37", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
