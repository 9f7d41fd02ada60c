/*
 * A view holding a map from names to string values, and nothing more.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

/**
 * Named secret values.
 */
public class Vault extends View {

    private Map<String, String> items;

    public Map<String, String> getItems() {
        return items;
    }

    public void setItems(Map<String, String> items) {
        this.items = items;
    }
}
