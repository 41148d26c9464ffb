package adapters;

/** Receives taps in a colour row; ClickDispatcher reads the listener's kind and target. */
public interface ColorClickListener {
}
