package app.events;

import com.google.firebase.events.Publisher;

/** An event publisher a container hands out. */
public interface EventPublisher extends Publisher {
}
