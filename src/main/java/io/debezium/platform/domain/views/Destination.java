/*
 * A connector used as the destination end of a pipeline.
 */
package io.debezium.platform.domain.views;

public class Destination extends Connector {
}
