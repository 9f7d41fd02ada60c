/*
 * Checks the endpoint that takes a PostgreSQL connection and a table name at
 * /api/sources/signals/verify. A complete request gets 200 with signalDataCollectionExists, plus a
 * message naming the cause when that is false; a request without the table name, or with an empty
 * body, gets 400. request builds each JSON body, filling database and user from the environment,
 * and verify posts it, requires 200 and parses the reply.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.ConductorApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.ServerSocket;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Needs a PostgreSQL database named by PGHOST, PGPORT, PGUSER, PGPASSWORD and PGDATABASE, holding
 * the table public.signal_table; .ci/run makes one.
 */
class SourceSignalVerifyTest {

    @Test
    void tellsWhetherTheSignalTableExists() throws Exception {
        // assumeTrue makes the test count as skipped, not failed, when no database is named.
        assumeTrue(System.getenv("PGHOST") != null, "PGHOST names no PostgreSQL database");
        String host = System.getenv("PGHOST");
        // PGPORT falls back to 5432; a value that is not a number throws here and fails the test.
        int port = Integer.parseInt(System.getenv().getOrDefault("PGPORT", "5432"));
        String password = System.getenv("PGPASSWORD");

        JsonNode exists = verify(request(host, port, password, "public.signal_table"));
        assertTrue(exists.get("signalDataCollectionExists").asBoolean(), exists.toString());
        // The underscore is no wildcard: only the table of that very name counts.
        JsonNode missing = verify(request(host, port, password, "public.signalXtable"));
        assertFalse(missing.get("signalDataCollectionExists").asBoolean(), missing.toString());
        assertTrue(missing.get("message").asText().contains("does not exist"), missing.toString());
        // Appending to the right password makes sure the one sent is wrong, so the failure comes
        // from authentication rather than from the table.
        JsonNode refused = verify(request(host, port, password + "-wrong", "public.signal_table"));
        assertFalse(refused.get("signalDataCollectionExists").asBoolean(), refused.toString());
        assertTrue(refused.get("message").asText().contains("password authentication failed"), refused.toString());
    }

    @Test
    void unreachableDatabaseAndIncompleteRequests() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port, and the socket is closed on leaving the block,
        // so nothing listens there when the request tries it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        JsonNode unreachable = verify(request("localhost", closedPort, "secret", "public.signal_table"));
        assertFalse(unreachable.get("signalDataCollectionExists").asBoolean(), unreachable.toString());
        assertTrue(unreachable.get("message").asText().contains("could not be reached"), unreachable.toString());

        // The replace only matches the exact pair that request writes, comma included, so
        // {...,"password":"secret","fullyQualifiedTableName":"public.t"} becomes
        // {...,"password":"secret"}.
        HttpResponse<String> noTable = send("POST", "/api/sources/signals/verify",
                request("localhost", 5432, "secret", "public.t").replace(",\"fullyQualifiedTableName\":\"public.t\"", ""));
        assertEquals(400, noTable.statusCode());
        // The 400 body names the missing field by its path under the request parameter.
        assertTrue(noTable.body().contains("request.fullyQualifiedTableName"), noTable.body());
        assertEquals(400, send("POST", "/api/sources/signals/verify", "").statusCode());
    }

    private static JsonNode verify(String request) throws Exception {
        HttpResponse<String> response = send("POST", "/api/sources/signals/verify", request);
        // The body doubles as the assertion message, so a failing status shows the server's reply.
        assertEquals(200, response.statusCode(), response.body());
        return new ObjectMapper().readTree(response.body());
    }

    private static String request(String host, int port, String password, String table) {
        // Values are joined in without JSON escaping, so a host, password or table holding a quote
        // or backslash would give a malformed body; PGDATABASE and PGUSER default to postgres.
        return "{\"databaseType\":\"POSTGRESQL\",\"hostname\":\"" + host + "\",\"port\":" + port + ",\"database\":\""
                + System.getenv().getOrDefault("PGDATABASE", "postgres") + "\",\"username\":\""
                + System.getenv().getOrDefault("PGUSER", "postgres") + "\",\"password\":\"" + password
                + "\",\"fullyQualifiedTableName\":\"" + table + "\"}";
    }
}
