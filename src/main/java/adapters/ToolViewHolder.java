/*
 * Holds a tool row's label view and sends its taps, with the adapter and this holder, to
 * ClickDispatcher kind 2.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import app.ui.callbacks.ClickDispatcher;

/** A tool row; a tap runs ClickDispatcher kind 2. */
public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public ToolViewHolder(FilterAdapter adapter, View view) {
        super(view);
        // If the row layout lacks txtLabel, this is null and binding fails.
        label = view.findViewById(R.id.txtLabel);
        view.setOnClickListener(new ClickDispatcher(adapter, 2, this));
    }
}
