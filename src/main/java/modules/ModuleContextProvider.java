package modules;

/** Provides the context of its module. */
public final class ModuleContextProvider {
    /**
     * Final; the provider always reads its context from this one holder.
     */
    public final ContextHolder module;

    public ModuleContextProvider(ContextHolder module) {
        this.module = module;
    }
}
