/*
 * A store of Destination views, with nothing beyond the shared behaviour.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Destination;

public class DestinationService extends ViewService<Destination> {
}
