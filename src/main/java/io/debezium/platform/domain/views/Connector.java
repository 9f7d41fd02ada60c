package io.debezium.platform.domain.views;

import java.util.Map;

/**
 * A view that runs as a connector of some type with its settings: sources, destinations and
 * transforms.
 */
public abstract class Connector extends View {

    private String type;
    /**
     * Values keep the types they were parsed with: in the tests database.port arrives as a number.
     */
    private Map<String, Object> config;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }

    @Override
    public String toString() {
        // A null name, type or config prints as null rather than failing.
        return getName() + " (id " + getId() + ", type " + type + ", config " + config + ")";
    }
}
