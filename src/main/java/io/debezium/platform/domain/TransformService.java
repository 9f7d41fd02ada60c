/*
 * A store of Transform views, with nothing beyond the shared behaviour.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Transform;

public class TransformService extends ViewService<Transform> {
}
