/*
 * Starts the program in fixed steps. It builds and registers the run-time config, then runs host
 * hooks around a first list of startup tasks, then runs a second, longer list. The HTTP host
 * starts last. Every task deploys into the one StartupContext the class keeps, and doStop closes
 * that context after the shutdown hooks have run.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runner.host.HostSteps;
import io.quarkus.runner.host.HttpHost;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * The application Quarkus starts: it runs the host steps and the recorded startup tasks in the
 * order of the keys they read and write, then starts the HTTP server.
 */
public class ApplicationImpl extends Application {

    /**
     * Created anew on each start and shared by every task and host step; doStop closes the last
     * one made.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        context = new StartupContext();
        context.setCommandLineArguments(args);
        try {
            // Runs before any step, so Config's static roots are filled and the config registered
            // by the time tasks and host steps run.
            Config.createRunTimeConfig();
            HostSteps.beforeTasks(context);
            // The first list, then HostSteps.afterVertx, then the second list. The order of the
            // arguments is the order the tasks deploy in.
            run(new VertxCoreProcessor$createVertxContextHandlers780169010(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new SmallRyeContextPropagationProcessor$build1909893707(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build1754895780());
            HostSteps.afterVertx(context);
            run(new SmallRyeStorkProcessor$initializeStork1271227497(),
                    new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638(),
                    new HibernateOrmCdiProcessor$generateJpaConfigBean206468564(),
                    new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699(),
                    new SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ResteasyReactiveProcessor$setupEndpoints922330146(),
                    new ResteasyReactiveProcessor$setupDeployment713137389(),
                    new ResteasyReactiveProcessor$runtimeConfiguration1462480334(),
                    new ResteasyReactiveProcessor$configureHandlers184057458(),
                    new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038(),
                    new StaticResourcesProcessor$runtimeInit1742689569(),
                    new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                    new SmallRyeOpenApiProcessor$handler474731634(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new ShutdownListenerBuildStep$setupShutdown1533204416());
            // Starts only after every task has deployed into the context.
            HttpHost.start(context);
        } catch (Exception e) {
            // The message names the build step the context was in when the failure hit. The
            // context is set before the try, so it is never null here.
            throw new IllegalStateException("Failed to start in " + context.getCurrentBuildStepName(), e);
        }
    }

    /**
     * Deploys in argument order; the first task that throws stops the rest.
     */
    private void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // The shutdown tasks run before the context is closed.
        ShutdownRecorder.runShutdown();
        context.close();
    }

    @Override
    public String getName() {
        return "conductor";
    }

}
