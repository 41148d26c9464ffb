package app.core;

/**
 * Cached twilight state of the location-based night mode (appcompat keeps its own copy package-private); the
 * holder only creates it.
 */
public final class TwilightState {
}
