package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

/** A colour swatch; a tap runs ClickDispatcher kind 1. */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ColorViewHolder(ColorPickerAdapter adapter, View view) {
        super(view);
        // Set once per created holder, not per bind, so a rebound row keeps this listener.
        view.setOnClickListener(new ClickDispatcher(adapter, 1, this));
    }
}
