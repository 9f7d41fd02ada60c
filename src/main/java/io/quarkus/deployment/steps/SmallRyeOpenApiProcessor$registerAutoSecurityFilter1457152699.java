/*
 * Stores under "proxykey110" the result of the OpenAPI recorder's autoSecurityFilterSupplier, with
 * the recorder built from the HTTP configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // autoSecurityFilterSupplier receives null as its only argument. This step reads nothing
        // from the startup context, so it has no ordering need on other steps.
        context.putValue("proxykey110",
                new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration)).autoSecurityFilterSupplier(null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
