/*
 * Wraps one sticker cell's ImageView and routes its taps to ClickDispatcher.
 */
package fragments;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

/** A sticker cell; a tap runs ClickDispatcher kind 5. */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public StickerViewHolder(StickerFragment fragment, ImageView view) {
        super(view);
        image = view;
        // Kind 5 with the holder itself, so the dispatcher can reach this cell's image and
        // position when it is tapped.
        view.setOnClickListener(new ClickDispatcher(fragment, 5, this));
    }
}
