package fragments;

/** The screen that receives emoji picked in the emoji sheet. */
public interface SeekBarTask {
}
