/*
 * Holder that carries a single Configuration reference, fixed at construction.
 */
package mlkit.internal;

import config.Configuration;

public final class ConfigWrapper {

    public final Configuration config;

    public ConfigWrapper(final Configuration config) {
        this.config = config;
    }

}
