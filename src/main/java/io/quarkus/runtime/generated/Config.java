package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.stork.StorkConfiguration;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;

import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration holder that the Quarkus build would generate: the run-time SmallRyeConfig
 * with the mappings the startup tasks look up, and the legacy config roots they read as fields.
 */
public class Config {

    /**
     * Null until createRunTimeConfig has run, so it must run before any task reads these fields.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;

    // Builds the run-time config from the default sources, application.properties, the
    // environment and system properties, registers it, then fills every config root from it.
    // ConfigInstantiator names the Swagger UI root swagger-ui-runtime after its class: its key is
    // read under the root's own name, swagger-ui.
    public static void createRunTimeConfig() {
        // LaunchMode.NORMAL selects the prod profile, so %dev and %test entries are ignored.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new RelocateConfigSourceInterceptor(
                        Map.of("quarkus.swagger-ui-runtime.enable", "quarkus.swagger-ui.enable")))
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest")
                .withMapping(StorkConfiguration.class, "quarkus.stork")
                .withMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")
                .build();
        // Registered before the roots are filled, as ConfigInstantiator reads through the
        // registered config.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // Each call creates the root and sets its fields from the config, defaults included.
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        SwaggerUiRuntimeConfig_2 = ConfigInstantiator.handleObject(io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig::new);
    }
}
