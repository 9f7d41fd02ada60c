/*
 * Roots every JAX-RS resource under /api, so /destinations is served as /api/destinations, and
 * gives the OpenAPI document its title, version and description.
 */
package io.debezium.platform.api;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

import org.eclipse.microprofile.openapi.annotations.OpenAPIDefinition;
import org.eclipse.microprofile.openapi.annotations.info.Info;

@ApplicationPath("/api")
@OpenAPIDefinition(info = @Info(title = "Conductor API", version = "1.0.0",
        description = "Manages the sources, destinations, transforms, vaults and pipelines"))
public class ConductorApiApplication extends Application {
}
