/*
 * A store of Vault views, with nothing beyond the shared behaviour.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Vault;

public class VaultService extends ViewService<Vault> {
}
