/*
 * Test helper that starts the program once per JVM, lazily, on a free local port, and sends
 * requests to it with the JDK HTTP client.
 */
package io.debezium.platform.api;

import io.quarkus.runner.ApplicationImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the program once for all tests, through ApplicationImpl as its start does, on a free
 * port, and sends it requests.
 */
final class ConductorApp {

    /**
     * Redirects are not followed, so a test can check a 302 and its Location itself.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();
    private static String base;

    private ConductorApp() {
    }

    /**
     * Synchronized, so tests on several threads start the program only once; later calls return
     * the cached base URL.
     */
    static synchronized String base() {
        if (base == null) {
            // Port 0 lets the system pick a free port. The socket is closed at once so that the
            // server can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                // Set as system properties before start, so the run-time config built during start
                // sees them.
                System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("quarkus.http.host", "localhost");
            new ApplicationImpl().start(new String[0]);
            base = "http://localhost:" + System.getProperty("quarkus.http.port");
        }
        return base;
    }

    static HttpResponse<String> send(String method, String path, String json, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base() + path));
        // headers takes alternating names and values, so the varargs must come in pairs; it is
        // called only when some are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        // A null json sends no body at all, as the GET and DELETE calls here do.
        request.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return send("GET", path, null);
    }
}
