package app.inject;

import com.google.firebase.inject.Deferred;

/** A component value that may become available later. */
public interface DeferredValue<T> extends Deferred<T> {
}
