/*
 * A transform connector that may carry a predicate; its text form appends the predicate's text to
 * the connector's.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

/**
 * A transform, applied to the events for which its predicate, when it has one, holds.
 */
public class Transform extends Connector {

    private Predicate predicate;

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public String toString() {
        // Example: a negated predicate of type P with config {a=1} gives "t (id 3, type T, config
        // {}) when not P {a=1}".
        return predicate == null ? super.toString() : super.toString() + " when " + predicate;
    }

    /**
     * The predicate's own type and settings, plus a flag that turns its test around.
     */
    public static class Predicate {

        private String type;
        private Map<String, Object> config;
        /**
         * False unless set, in which case toString prints no "not ".
         */
        private boolean negate;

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

        public boolean isNegate() {
            return negate;
        }

        public void setNegate(boolean negate) {
            this.negate = negate;
        }

        @Override
        public String toString() {
            return (negate ? "not " : "") + type + " " + config;
        }
    }
}
