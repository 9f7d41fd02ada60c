/*
 * Builds the default authentication-failure handler from the value stored under "proxykey293" and
 * stores it under "proxykey303". The step that puts "proxykey293" into the startup context has to
 * run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // The literal false goes to defaultAuthFailureHandler as is. Nothing else is read from the
        // context.
        context.putValue("proxykey303",
                new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder().defaultAuthFailureHandler(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey293")), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
