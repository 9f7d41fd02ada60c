/*
 * Passes the REST runtime configuration stored under "proxykey300" to configureHandlers, together
 * with the deployment value under "proxykey293". The configuration travels in a map keyed by the
 * RuntimeConfiguration class. This step therefore depends on the runtimeConfiguration step having
 * stored "proxykey300" first. Any failure, including class loading, is rethrown unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        try {
            final ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(Config.HttpConfiguration);
            Map resteasyReactiveConfig = new HashMap<>();
            // The key class is loaded and initialized through the thread's context class loader,
            // so the map key is the Class object the running application sees. A
            // ClassNotFoundException here lands in the catch below.
            resteasyReactiveConfig
                    .put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                            Thread.currentThread().getContextClassLoader()),
                            context.getValue("proxykey300"));
            recorder.configureHandlers(
                    ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey293")), resteasyReactiveConfig);
        } catch (Throwable t) {
            // Throwable is caught only to be rethrown unchanged, because deploy_0 does not declare
            // the checked ClassNotFoundException.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates whether checked
        // or not. The RuntimeException return type only lets the caller write throw rethrow(t).
        throw (T) thrown;
    }

}
