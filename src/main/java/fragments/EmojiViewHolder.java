/*
 * Wraps one emoji cell's TextView and routes its taps to ClickDispatcher.
 */
package fragments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

/** An emoji cell; a tap runs ClickDispatcher kind 4. */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public EmojiViewHolder(EmojiFragment fragment, TextView view) {
        super(view);
        text = view;
        // Passes the holder itself along with kind 4, so the dispatcher can reach this cell when
        // the cell is tapped.
        view.setOnClickListener(new ClickDispatcher(fragment, 4, this));
    }
}
