package app.lifecycle;

/** Told of state events and resets. */
public interface StateListener {
    void onReset();

    void onEvent(int event, Object data);
}
