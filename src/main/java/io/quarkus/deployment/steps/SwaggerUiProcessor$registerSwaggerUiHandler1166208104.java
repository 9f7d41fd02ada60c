/*
 * Creates the Swagger UI handler and stores it under "proxykey72". The handler serves files from
 * the openapi-ui directory bundled under META-INF and is mounted at "/q/swagger-ui". One web-root
 * configuration maps that directory with an empty web root. The handler also receives the Swagger
 * UI runtime configuration and the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The list is sized for the single web-root configuration built below.
        List<io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration> webRootConfigurations = new ArrayList(1);
        io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration();
        // The same directory string is passed again as the first handler argument, so the two must
        // be changed together.
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        // The arguments are the resource directory, the mount path, the one-element configuration
        // list, the Swagger UI runtime configuration and the shutdown context read from the
        // startup context.
        context.putValue("proxykey72",
                recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", webRootConfigurations,
                        Config.SwaggerUiRuntimeConfig_2, ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
