package app.text;

/** Handles spans of a text. */
public interface SpanHandler {
}
