/*
 * Shows a fixed set of eleven colours as swatches. Each row is a ColorViewHolder whose click
 * listener is tied to this adapter, and binding paints the row's background with the colour at
 * that position.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import java.util.Arrays;
import java.util.List;

/** A row of colour swatches; a tap hands the colour to onColorClickListener. */
public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    public final Context context;
    /**
     * The list is fixed in size because Arrays.asList cannot grow or shrink. Item count and
     * positions come straight from it, so position 2 paints Color.RED.
     */
    public final List<Integer> colorList = Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, Color.GRAY);
    /**
     * The owner assigns this after construction; it stays null until then.
     */
    public ColorClickListener onColorClickListener;

    public ColorPickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_color with the adapter's context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new ColorViewHolder(this, LayoutInflater.from(context).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colorList.get(position));
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }
}
