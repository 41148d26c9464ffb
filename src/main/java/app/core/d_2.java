package app.core;

/**
 * Marker supertype of TypedHolder; it declares no members.
 */
public interface d_2 {
}
