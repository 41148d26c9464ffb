package app.components;

import app.events.EventPublisher;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;

/** The publisher a restricted container hands out: it declares no events, so it refuses every one. */
public final class GuardedPublisher implements EventPublisher {
    @Override
    public void publish(Event<?> event) {
        throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event));
    }
}
