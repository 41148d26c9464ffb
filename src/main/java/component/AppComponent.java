/*
 * Holds the app component's providers as public mutable fields; each stays null until something
 * assigns it.
 */
package component;

import di.DependencyProvider;

/** The app component: its providers, wired by app.util.ActionHandler.buildComponent. */
public final class AppComponent {
    /**
     * Holds a reference typed as the component itself, and starts null like the providers.
     */
    public AppComponent self;
    public DependencyProvider instanceProvider;
    public DependencyProvider factoryProvider;
    public DependencyProvider pairedProvider;
    public DependencyProvider wrappedProvider;
    public DependencyProvider managerProvider;
    public DependencyProvider taskProvider;
}
