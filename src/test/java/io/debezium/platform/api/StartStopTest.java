package io.debezium.platform.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Runs the start command's main class in a process of its own: it listens, takes the settings it
 * is started with, SIGTERM stops it through its shutdown, and a second start on a port in use
 * fails with the cause.
 */
class StartStopTest {

    @Test
    void startsListensAndStopsOnSigterm() throws Exception {
        // Binding port 0 and closing the socket gives a port that is free at that moment.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process program = start(port);
        BufferedReader output = new BufferedReader(new InputStreamReader(program.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Read until the listening line. Null means the process ended before it said so. The same
        // reader is kept for the rest of the output further on.
        do {
            line = output.readLine();
        } while (line != null && !line.contains("Listening on: http://localhost:" + port));
        assertTrue(line != null, "the program never said that it listens");
        // A setting given at the start reaches the part that reads it.
        assertEquals(404, HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://localhost:" + port + "/q/swagger-ui/")).build(), BodyHandlers.discarding()).statusCode());

        // The second process must fail to bind the port the first one holds. readAllBytes returns
        // only once it has exited, since its output stream then closes.
        Process second = start(port);
        String failure = new String(second.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, second.waitFor());
        assertTrue(failure.contains("Address already in use"), failure);

        // Process.destroy would close the output too: send SIGTERM as a user would.
        new ProcessBuilder("kill", "-TERM", String.valueOf(program.pid())).start().waitFor();
        // False if the process has not ended within 30 seconds.
        assertTrue(program.waitFor(30, TimeUnit.SECONDS));
        // What the program wrote after the listening line, including its shutdown message.
        String rest = output.lines().collect(Collectors.joining("\n"));
        assertTrue(rest.contains("conductor stopped"), rest);
    }

    private static Process start(int port) throws Exception {
        // Same JVM and class path as the test. The settings are given as system properties.
        // Merging standard error into standard output lets the test read log lines and failure
        // messages through one stream.
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"),
                "-Dquarkus.http.port=" + port, "-Dquarkus.http.host=localhost", "-Dquarkus.swagger-ui.enable=false",
                "io.quarkus.runner.GeneratedMain")
                .redirectErrorStream(true)
                .start();
    }
}
