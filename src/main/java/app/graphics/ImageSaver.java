package app.graphics;

import app.shape.Edge;

/** Shape defaults that app.binding.OnboardingBinding fills in. */
public final class ImageSaver {
    /**
     * Returns a new Edge on every call, so a caller can change it without affecting others.
     */
    public static Edge defaultEdge() {
        return new Edge();
    }
}
