/*
 * Runs create, list, read, update and delete on every resource kind over HTTP. It also checks how
 * bad bodies, unknown ids and ids that are not numbers are answered, and that violation reports
 * keep their own request's media type when requests run at once.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.ConductorApp.base;
import static io.debezium.platform.api.ConductorApp.get;
import static io.debezium.platform.api.ConductorApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class ResourceCrudTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Runs once for each resource path.
     */
    @ParameterizedTest
    @ValueSource(strings = { "transforms", "vaults", "pipelines", "destinations", "sources" })
    void createReadUpdateDelete(String kind) throws Exception {
        String path = "/api/" + kind;
        JsonNode first = JSON.readTree(create(path, "first").body());
        JsonNode second = JSON.readTree(create(path, "second").body());
        long id = first.get("id").asLong();
        // Ids grow with each create.
        assertTrue(second.get("id").asLong() > id);

        HttpResponse<String> list = get(path);
        assertEquals(200, list.statusCode());
        // The list holds both names.
        assertTrue(list.body().contains("\"first\"") && list.body().contains("\"second\""), list.body());
        assertEquals("first", JSON.readTree(get(path + "/" + id).body()).get("name").asText());

        // The id comes from the path, whatever the body says.
        HttpResponse<String> put = send("PUT", path + "/" + id, body(kind, "renamed").replace("{", "{\"id\":999,"));
        assertEquals(200, put.statusCode(), put.body());
        assertEquals(id, JSON.readTree(put.body()).get("id").asLong());
        assertEquals("renamed", JSON.readTree(get(path + "/" + id).body()).get("name").asText());

        // After delete, GET and PUT on the id both answer 404, since update finds nothing to
        // replace.
        assertEquals(204, send("DELETE", path + "/" + id, null).statusCode());
        assertEquals(404, get(path + "/" + id).statusCode());
        assertEquals(404, send("PUT", path + "/" + id, body(kind, "gone")).statusCode());

        // A blank name fails View's @NotBlank.
        HttpResponse<String> blank = send("POST", path, body(kind, ""));
        assertEquals(400, blank.statusCode());
        // The path is post, then the singular kind, then name: "sources" drops its last letter,
        // giving "post.source.name".
        assertTrue(blank.body().contains("post." + kind.substring(0, kind.length() - 1) + ".name"), blank.body());
    }

    @Test
    void badBodiesAnswer400() throws Exception {
        // An empty body is reported as null.
        HttpResponse<String> missing = send("POST", "/api/sources", "");
        assertEquals(400, missing.statusCode());
        assertTrue(missing.body().contains("must not be null"), missing.body());
        // Truncated JSON is a 400 on POST and PUT alike.
        assertEquals(400, send("POST", "/api/sources", "{\"name\":").statusCode());
        assertEquals(400, send("PUT", "/api/sources/1", "{\"name\":\"x\"").statusCode());
        // The source is given but the destination is missing, so the report names the
        // destination's @NotNull.
        HttpResponse<String> noDestination = send("POST", "/api/pipelines", "{\"name\":\"p\",\"source\":{\"id\":1}}");
        assertEquals(400, noDestination.statusCode());
        assertTrue(noDestination.body().contains("post.pipeline.destination"), noDestination.body());
        // A path id that is not a number answers 404, not 400.
        assertEquals(404, get("/api/sources/not-a-number").statusCode());
    }

    @Test
    void eachViolationReportTakesTheMediaTypeItsOwnRequestAccepts() throws Exception {
        // Two threads run 100 rounds of two Accept values, so 200 requests in all.
        ExecutorService clients = Executors.newFixedThreadPool(2);
        try {
            List<Future<String>> answers = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                for (String accept : List.of("application/json", "text/plain")) {
                    // Each answer is its Accept value and the Content-Type received, separated by
                    // a space, with "none" when there is no Content-Type.
                    answers.add(clients.submit(() -> accept + " " + send("POST", "/api/sources", body("sources", ""),
                            "Accept", accept).headers().firstValue("Content-Type").orElse("none")));
                }
            }
            for (Future<String> answer : answers) {
                String[] acceptAndType = answer.get().split(" ");
                // A report sent with the other request's media type would fail this comparison.
                assertEquals(acceptAndType[0], acceptAndType[1]);
            }
        } finally {
            clients.shutdown();
        }
    }

    /**
     * path.substring(5) drops "/api/", so "/api/sources" gives kind "sources". The Location must
     * be the full URL of the new id.
     */
    static HttpResponse<String> create(String path, String name) throws Exception {
        HttpResponse<String> created = send("POST", path, body(path.substring(5), name));
        assertEquals(201, created.statusCode(), created.body());
        long id = JSON.readTree(created.body()).get("id").asLong();
        assertEquals(base() + path + "/" + id, created.headers().firstValue("Location").orElseThrow());
        return created;
    }

    /**
     * Pipelines name source 1 and destination 1 by id, and vaults carry one item. Every other kind
     * is a postgres connector with one config entry.
     */
    static String body(String kind, String name) {
        return switch (kind) {
            case "pipelines" -> "{\"name\":\"" + name + "\",\"source\":{\"id\":1},\"destination\":{\"id\":1}}";
            case "vaults" -> "{\"name\":\"" + name + "\",\"items\":{\"password\":\"secret\"}}";
            default -> "{\"name\":\"" + name + "\",\"type\":\"postgres\",\"config\":{\"database.port\":5432}}";
        };
    }
}
