package values;

import adapters.ColorClickListener;

/** A tagged listener for the colour rows (TaggedValueHolder). */
public interface TaggedValue extends ColorClickListener {
}
