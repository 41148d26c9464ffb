package app.cache;

/**
 * Shared store of the solver's rows and variables; rows are handed it at construction.
 */
public final class SolverCache {
}
