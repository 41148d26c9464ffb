package viewcompat;

/** Marks a view callback. */
public interface ViewCallback {
}
