/*
 * Drives pipelines through HTTP and checks what each pipeline's log shows: the deploy and update
 * lines, one line per accepted signal, and 404 after delete. It also checks that signals sent at
 * once are neither lost nor mixed together.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.ConductorApp.get;
import static io.debezium.platform.api.ConductorApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class PipelineSignalTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Test
    void signalsAreDeliveredToTheirPipelineAndLogged() throws Exception {
        // create also asserts 201 and the Location header.
        String source = id(ResourceCrudTest.create("/api/sources", "inventory"));
        String destination = id(ResourceCrudTest.create("/api/destinations", "stream"));
        // The %s takes the pipeline name; source and destination are given only by id.
        String pipeline = "{\"name\":\"%s\",\"source\":{\"id\":" + source + "},\"destination\":{\"id\":" + destination + "}}";
        String signalled = id(send("POST", "/api/pipelines", pipeline.formatted("signalled")));
        String quiet = id(send("POST", "/api/pipelines", pipeline.formatted("quiet")));

        // Expects 202 Accepted, and a body that echoes the signal.
        HttpResponse<String> accepted = send("POST", "/api/pipelines/" + signalled + "/signals",
                "{\"id\":\"s-1\",\"type\":\"execute-snapshot\",\"data\":\"{}\"}");
        assertEquals(202, accepted.statusCode(), accepted.body());
        assertEquals("s-1", JSON.readTree(accepted.body()).get("id").asText());
        // Empty data is allowed, since data must only be non-null; the status is not asserted.
        send("POST", "/api/pipelines/" + signalled + "/signals", "{\"id\":\"s-2\",\"type\":\"pause-snapshot\",\"data\":\"\"}");

        HttpResponse<String> log = get("/api/pipelines/" + signalled + "/logs");
        assertEquals(200, log.statusCode());
        assertEquals("text/plain;charset=UTF-8", log.headers().firstValue("Content-Type").orElseThrow());
        // The deploy line shows the resolved source's name, not just its id.
        assertTrue(log.body().contains("deployed pipeline signalled with source inventory"), log.body());
        assertTrue(log.body().contains("signal s-1 of type execute-snapshot"), log.body());
        assertTrue(log.body().contains("signal s-2 of type pause-snapshot"), log.body());
        String quietLog = get("/api/pipelines/" + quiet + "/logs").body();
        // Logs are kept per pipeline: the quiet one holds its deploy line and no signal line.
        assertTrue(quietLog.contains("deployed pipeline quiet") && !quietLog.contains("signal"), quietLog);

        // The PUT is expected to add an "updated" line, with the new name, to the same log.
        send("PUT", "/api/pipelines/" + quiet, pipeline.formatted("renamed"));
        assertTrue(get("/api/pipelines/" + quiet + "/logs").body().contains("updated pipeline renamed"));

        // After delete the logs answer 404, since log looks the pipeline up first.
        assertEquals(204, send("DELETE", "/api/pipelines/" + signalled, null).statusCode());
        assertEquals(404, get("/api/pipelines/" + signalled + "/logs").statusCode());
    }

    @Test
    void signalsToUnknownPipelinesOrWithoutATypeAreRefused() throws Exception {
        String signal = "{\"id\":\"s-1\",\"type\":\"log\",\"data\":\"{}\"}";
        // An id nothing is stored under gives 404 for both signal and log.
        assertEquals(404, send("POST", "/api/pipelines/424242/signals", signal).statusCode());
        assertEquals(404, get("/api/pipelines/424242/logs").statusCode());
        // Expects 400 whether or not pipeline 1 exists, because the missing type fails validation.
        HttpResponse<String> untyped = send("POST", "/api/pipelines/1/signals", "{\"id\":\"s-1\",\"data\":\"{}\"}");
        assertEquals(400, untyped.statusCode());
        // The violation path names the resource method, its parameter and the field; the valid id
        // must not be listed.
        assertTrue(untyped.body().contains("sendSignal.signalRequest.type"), untyped.body());
        assertFalse(untyped.body().contains("signalRequest.id"), untyped.body());
    }

    @Test
    void signalsSentAtOnceEachKeepALineOfTheirOwn() throws Exception {
        // This body refers to source 1 and destination 1.
        String pipeline = id(send("POST", "/api/pipelines", ResourceCrudTest.body("pipelines", "busy")));
        // Four client threads send 200 signals at once.
        ExecutorService clients = Executors.newFixedThreadPool(4);
        try {
            List<Future<Integer>> statuses = new ArrayList<>();
            for (int i = 0; i < 200; i++) {
                String signal = "{\"id\":\"s-" + i + "\",\"type\":\"log\",\"data\":\"x\"}";
                statuses.add(clients.submit(() -> send("POST", "/api/pipelines/" + pipeline + "/signals", signal).statusCode()));
            }
            for (Future<Integer> status : statuses) {
                assertEquals(202, status.get());
            }
        } finally {
            clients.shutdown();
        }
        // The first line is the deploy line; each remaining line must hold exactly one signal.
        List<String> lines = get("/api/pipelines/" + pipeline + "/logs").body().lines().skip(1).toList();
        // Exactly 200 lines means no signal was lost or merged into another.
        assertEquals(200, lines.size());
        for (String line : lines) {
            // matches checks the whole line, so text from two signals cannot share one line.
            assertTrue(line.matches("\\S+ received signal s-\\d+ of type log with data x"), line);
        }
    }

    /**
     * Asserts 201 before reading the id.
     */
    private static String id(HttpResponse<String> created) throws Exception {
        assertEquals(201, created.statusCode(), created.body());
        return JSON.readTree(created.body()).get("id").asText();
    }
}
