/*
 * Carries the connection details and table name that a signal-table check needs, with Bean
 * Validation rules on every field except username and password.
 */
package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

/**
 * Names a database and the table in it that a source reads its signals from.
 */
public record SignalCollectionVerifyRequest(
        @NotNull DatabaseType databaseType,
        @NotBlank String hostname,
        @NotNull Integer port,
        @NotBlank String database,
        String username,
        String password,
        @NotBlank String fullyQualifiedTableName) {

    public enum DatabaseType {
        POSTGRESQL("jdbc:postgresql://%s:%d/%s");

        private final String urlFormat;

        DatabaseType(String urlFormat) {
            this.urlFormat = urlFormat;
        }

        public String jdbcUrl(String hostname, int port, String database) {
            return String.format(urlFormat, hostname, port, database);
        }
    }
}
