package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    public static void main(String[] args) {
        // Set before anything logs, so that JBoss LogManager handles all logging.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Quarkus starts the application and blocks until it stops.
        Quarkus.run(args);
    }

}
