/*
 * Stores under "proxykey108" the user-defined OpenAPI runtime filters built from an empty list, so
 * no filter classes are passed in.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // The recorder gets an empty RuntimeValue instead of the HTTP configuration.
        // createUserDefinedRuntimeFilters receives a new list with initial capacity zero.
        context.putValue("proxykey108",
                new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(new io.quarkus.runtime.RuntimeValue()).createUserDefinedRuntimeFilters(new ArrayList<>(0)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
