// Reads SwipeDismissBehavior's swipe direction, which the served class keeps package-private (it has only a setter).
package com.google.android.material.behavior;

public final class SwipeDirections {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
