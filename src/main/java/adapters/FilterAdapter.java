/*
 * One adapter backs two strips. The ToolClickListener constructor fills items with one ToolModel
 * per label in TOOL_NAMES. The PhotoTouchListener constructor adds one pair of display name and
 * PhotoFilter for each enum constant. The tools flag, fixed at construction, decides which holder
 * class is created and how each item is cast on bind, so items must match the flag.
 */
package adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.PhotoTouchListener;

/**
 * The editor's tool strip (items are ToolModel) or a filter strip (items are name and PhotoFilter pairs); the
 * constructor's listener type picks which. Built before the screen has a context, so labels resolve on bind.
 */
public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The order sets the tool types: index i gets type i + 1. The first label, shape, is type 1,
     * and the last, sketch, is type 9.
     */
    private static final int[] TOOL_NAMES = {R.string.label_shape, R.string.label_text, R.string.label_eraser,
            R.string.label_filter, R.string.label_emoji, R.string.label_sticker, R.string.label_crop,
            R.string.label_bg_remover, R.string.label_sketch};
    /**
     * Typed as Object because it holds either listener type.
     */
    public final Object listener;
    public final List<Object> items = new ArrayList<>();
    private final boolean tools;

    public FilterAdapter(ToolClickListener listener) {
        this.listener = listener;
        this.tools = true;
        for (int i = 0; i < TOOL_NAMES.length; i++) {
            items.add(new ToolModel(TOOL_NAMES[i], i + 1));
        }
    }

    public FilterAdapter(PhotoTouchListener listener) {
        this.listener = listener;
        this.tools = false;
        for (PhotoFilter filter : PhotoFilter.values()) {
            // Turns an enum name into a label: underscores become spaces, and the text is
            // lower-cased with Locale.ROOT so it does not change with the device locale. The next
            // line capitalises the first letter, so SOME_NAME gives "Some name".
            String name = filter.name().replace('_', ' ').toLowerCase(Locale.ROOT);
            items.add(new Pair<>(Character.toUpperCase(name.charAt(0)) + name.substring(1), filter));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_label, parent, false);
        // Both kinds use the same row_label layout. Only the holder class differs, and with it the
        // click kind.
        return tools ? new ToolViewHolder(this, view) : new FilterViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The casts follow the tools flag. A tool label is a string resource id that setText
        // resolves at bind time, while a filter label is already a string.
        if (tools) {
            ((ToolViewHolder) holder).label.setText(((ToolModel) item).nameRes);
        } else {
            ((FilterViewHolder) holder).label.setText((String) ((Pair<?, ?>) item).first);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
