package app.solver;

/**
 * The system that owns the rows; passed along when a variable or row change is spread to other rows.
 */
public final class LinearSystem {
}
