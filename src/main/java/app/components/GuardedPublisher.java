package app.components;

import app.events.EventPublisher;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

/** The publisher a restricted container hands out: events of a declared type go on to its publisher, others are refused. */
public final class GuardedPublisher implements EventPublisher {
    private final Set<?> allowedEvents;
    private final Publisher delegate;

    public GuardedPublisher(Set<?> allowedEvents, Publisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    @Override
    public void publish(Event<?> event) {
        // The check is on the event's type, not its class; an undeclared type throws before the
        // delegate sees the event.
        if (!allowedEvents.contains(event.getType())) {
            throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event));
        }
        delegate.publish(event);
    }
}
