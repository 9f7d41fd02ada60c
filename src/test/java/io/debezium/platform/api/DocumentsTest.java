/*
 * Checks the served OpenAPI document, the Swagger UI pages that load it, and a static settings
 * file, all through the one shared running program.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.ConductorApp.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class DocumentsTest {

    @Test
    void openApiDocumentListsEveryOperation() throws Exception {
        // Without a format parameter the document comes as YAML.
        HttpResponse<String> yaml = get("/q/openapi");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.headers().firstValue("Content-Type").orElseThrow().startsWith("application/yaml"));
        assertTrue(yaml.body().contains("/api/pipelines/{id}/signals:"), yaml.body());
        // The JSON form is parsed so its paths can be walked.
        JsonNode paths = new ObjectMapper().readTree(get("/q/openapi?format=json").body()).get("paths");
        int operations = 0;
        // Every member of every path item counts as an operation and must carry a summary; 28 is
        // the total over all paths.
        for (JsonNode path : paths) {
            for (JsonNode operation : path) {
                assertTrue(operation.hasNonNull("summary"), operation.toString());
                operations++;
            }
        }
        assertEquals(28, operations);
        // Spot-checks one summary word for word.
        assertEquals("Sends a signal to the pipeline with given id",
                paths.get("/api/pipelines/{id}/signals").get("post").get("summary").asText());
    }

    @Test
    void swaggerUiLoadsTheDocument() throws Exception {
        // Without a trailing slash the server answers 302 to the slashed URL; the client does not
        // follow the redirect, so the 302 itself is checked.
        HttpResponse<String> redirect = get("/q/swagger-ui");
        assertEquals(302, redirect.statusCode());
        assertEquals("/q/swagger-ui/", redirect.headers().firstValue("Location").orElseThrow());
        HttpResponse<String> page = get("/q/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The UI page must point at the document path.
        assertTrue(page.body().contains("'/q/openapi'"), page.body());
        assertEquals(200, get("/q/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    void postgresSettingsAreServed() throws Exception {
        HttpResponse<String> settings = get("/postgres.json");
        assertEquals(200, settings.statusCode());
        assertTrue(settings.headers().firstValue("Content-Type").orElseThrow().startsWith("application/json"));
        assertEquals("postgres", new ObjectMapper().readTree(settings.body()).get("type").asText());
        // A file that is not there answers 404.
        assertEquals(404, get("/nothing.json").statusCode());
    }
}
