/*
 * Holds a filter row's label view and sends its taps, with the adapter and this holder, to
 * ClickDispatcher kind 3.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import app.ui.callbacks.ClickDispatcher;

/** A filter row; a tap runs ClickDispatcher kind 3. */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public FilterViewHolder(FilterAdapter adapter, View view) {
        super(view);
        // If the row layout lacks txtLabel, this is null and binding fails.
        label = view.findViewById(R.id.txtLabel);
        view.setOnClickListener(new ClickDispatcher(adapter, 3, this));
    }
}
