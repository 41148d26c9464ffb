package fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

/** An emoji cell; a tap runs ClickDispatcher kind 4. */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final TextView text;

    public EmojiViewHolder(EmojiFragment fragment, TextView view) {
        super(view);
        text = view;
        view.setOnClickListener(new ClickDispatcher(fragment, 4, this));
    }
}
