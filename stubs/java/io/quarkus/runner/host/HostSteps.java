/*
 * Stand-in for the host steps that the Quarkus build would generate around the recorded startup
 * tasks: it starts ArC, and puts under their keys the values that the tasks read and no recorded
 * task writes. The datasource and Flyway host is not rebuilt: its beans are inactive.
 */
package io.quarkus.runner.host;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.List;
import java.util.ServiceLoader;
import java.util.function.Function;
import java.util.function.Supplier;

import jakarta.ws.rs.RuntimeType;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;
import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;

public final class HostSteps {

    private HostSteps() {
    }

    public static void beforeTasks(StartupContext context) throws Exception {
        context.setCurrentBuildStepName("HostSteps.beforeTasks");
        // Console logging as the quarkus.log settings say, which the logging setup step would do.
        LoggingSetupRecorder.handleFailedStart();
        ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        new ArcRecorder().initContainer(shutdown, new VertxEventBusConsumerRecorder().currentContextFactory(), false);
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
        new SmallRyeContextPropagationRecorder().configureStaticInit(load(ThreadContextProvider.class),
                load(ContextManagerExtension.class));
        context.putValue("proxykey34", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
        HostBeanContainer beans = new HostBeanContainer();
        context.putValue("proxykey180", beans);
        context.putValue("proxykey225", serialisers(beans));
        context.putValue("proxykey82", new LoggingSetupRecorder.ShutdownNotifier());
        context.putValue("proxykey309", new GracefulShutdownFilter());
        // Each datasource activity check here reports inactive and each creation function throws,
        // whereas a real datasource host reports its beans active when a datasource is configured.
        Supplier<ActiveResult> inactive = () -> ActiveResult.inactive("The datasource host is not part of this program");
        Function<SyntheticCreationalContext<?>, Object> unavailable = creationalContext -> {
            throw new IllegalStateException("The datasource host is not part of this program");
        };
        for (String key : List.of("proxykey84", "proxykey97", "proxykey101")) {
            context.putValue(key, inactive);
        }
        for (String key : List.of("proxykey86", "proxykey99", "proxykey102")) {
            context.putValue(key, unavailable);
        }
    }

    // After Vert.x is configured: the Vert.x instance and the router that the server will serve.
    @SuppressWarnings("unchecked")
    public static void afterVertx(StartupContext context) {
        context.setCurrentBuildStepName("HostSteps.afterVertx");
        Vertx vertx = ((Supplier<Vertx>) context.getValue("proxykey43")).get();
        context.putValue("proxykey140", new RuntimeValue<>(vertx));
        Router router = Router.router(vertx);
        context.putValue("proxykey63", new RuntimeValue<>(router));
        context.putValue("proxykey64", new RuntimeValue<>(io.vertx.mutiny.ext.web.Router.newInstance(router)));
    }

    // The built-in readers and writers, with Jackson's for JSON.
    private static ServerSerialisers serialisers(BeanContainer beans) {
        ResteasyReactiveCommonRecorder recorder = new ResteasyReactiveCommonRecorder();
        ServerSerialisers serialisers = new ServerSerialisers();
        for (Serialisers.BuiltinReader builtin : ServerSerialisers.BUILTIN_READERS) {
            serialisers.addReader(builtin.entityClass, new ResourceReader()
                    .setFactory(recorder.factory(builtin.readerClass.getName(), beans))
                    .setMediaTypeStrings(List.of(builtin.mediaType)).setConstraint(builtin.constraint).setBuiltin(true));
        }
        for (Serialisers.BuiltinWriter builtin : ServerSerialisers.BUILTIN_WRITERS) {
            serialisers.addWriter(builtin.entityClass, new ResourceWriter()
                    .setFactory(recorder.factory(builtin.writerClass.getName(), beans))
                    .setMediaTypeStrings(List.of(builtin.mediaType)).setConstraint(builtin.constraint).setBuiltin(true));
        }
        serialisers.addReader(Object.class, new ResourceReader()
                .setFactory(recorder.factory(EntityViewIdReader.class.getName(), beans))
                .setMediaTypeStrings(List.of(MediaType.APPLICATION_JSON)).setConstraint(RuntimeType.SERVER).setBuiltin(false));
        serialisers.addWriter(Object.class, new ResourceWriter()
                .setFactory(recorder.factory(BasicServerJacksonMessageBodyWriter.class.getName(), beans))
                .setMediaTypeStrings(List.of(MediaType.APPLICATION_JSON)).setConstraint(RuntimeType.SERVER).setBuiltin(false));
        return serialisers;
    }

    private static <T> List<T> load(Class<T> type) {
        return ServiceLoader.load(type).stream().map(ServiceLoader.Provider::get).toList();
    }
}
