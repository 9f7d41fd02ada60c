/*
 * Checks over a direct JDBC connection that a signal table exists in a source database, and
 * answers with a flag and a message rather than an exception.
 */
package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalCollectionVerifyResponse;
import io.debezium.platform.domain.views.Source;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SourceService extends ViewService<Source> {

    // Connects to the named database and looks its signal table up in the catalog.
    public SignalCollectionVerifyResponse verifySignalCollection(SignalCollectionVerifyRequest request) {
        String table = request.fullyQualifiedTableName();
        // The last dot splits the name. The text after it is the table, and the part before it
        // back to the previous dot is the schema. So "inventory.public.signals" gives schema
        // "public" and table "signals", and a name with no dot searches every schema.
        int dot = table.lastIndexOf('.');
        String url = request.databaseType().jdbcUrl(request.hostname(), request.port(), request.database());
        try (Connection connection = DriverManager.getConnection(url, request.username(), request.password())) {
            DatabaseMetaData metaData = connection.getMetaData();
            String schema = dot < 0 ? null : pattern(metaData, table.substring(table.lastIndexOf('.', dot - 1) + 1, dot));
            // The catalog is passed as null, so it does not narrow the search; any matching row is
            // enough.
            try (ResultSet tables = metaData.getTables(null, schema, pattern(metaData, table.substring(dot + 1)), null)) {
                if (tables.next()) {
                    return new SignalCollectionVerifyResponse(true, "Signal data collection " + table + " exists");
                }
                return new SignalCollectionVerifyResponse(false,
                        "Signal data collection " + table + " does not exist in database " + request.database());
            }
        } catch (SQLException e) {
            // Any SQLException, from connecting or from the metadata lookup, ends here as a false
            // answer.
            return new SignalCollectionVerifyResponse(false, "Database " + url + " could not be reached: " + e.getMessage());
        }
    }

    // Escapes the wildcards of a catalog search pattern, so that a name matches only itself.
    private static String pattern(DatabaseMetaData metaData, String name) throws SQLException {
        String escape = metaData.getSearchStringEscape();
        // The escape itself is doubled first; done later, it would also double the escapes just
        // added. With escape \, "debezium_signal" becomes "debezium\_signal".
        return name.replace(escape, escape + escape).replace("_", escape + "_").replace("%", escape + "%");
    }
}
