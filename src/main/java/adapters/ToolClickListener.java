package adapters;

/** The screen that handles taps in the editor's tool strip. */
public interface ToolClickListener {
}
