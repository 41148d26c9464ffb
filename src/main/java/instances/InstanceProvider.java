/*
 * Provides the component's settings by returning the object it was built with.
 */
package instances;

import config.Settings;

import di.DependencyProvider;

/** Provides the component's settings instance. */
public final class InstanceProvider implements DependencyProvider<Settings> {
    public final Settings settings;

    public InstanceProvider(Settings settings) {
        this.settings = settings;
    }

    @Override
    public Settings get() {
        // Each call returns the very same Settings object given to the constructor, with no copy
        // made.
        return settings;
    }
}
