/*
 * A connector used as the source end of a pipeline.
 */
package io.debezium.platform.domain.views;

public class Source extends Connector {
}
