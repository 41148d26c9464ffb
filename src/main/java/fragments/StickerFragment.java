/*
 * Shows the sticker images as a grid in a bottom sheet. Each cell is a StickerViewHolder whose
 * click listener is set once at creation, while binding loads that cell's image through Glide from
 * the path at the same position in STICKER_PATHS.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet with a grid of stickers; a tap adds the sticker to the editor (ClickDispatcher kind 5). */
public final class StickerFragment extends BottomSheetDialogFragment {
    /**
     * The android.resource scheme with package and drawable type, so appending a drawable name
     * yields a URI Glide can load.
     */
    private static final String RES = "android.resource://com.ai.photo.editor.enhancer/drawable/";
    /**
     * Three entries, so the grid has one row of three; cell order follows array order.
     */
    public static final String[] STICKER_PATHS = {RES + "sticker_circle", RES + "sticker_triangle", RES + "sticker_square"};
    /**
     * Set by the hosting screen; StickerTarget casts it to EditorActivity, so it has to be one.
     */
    public PanelListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the sheet attaches the returned view itself.
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.sheet_list, container, false);
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<StickerViewHolder>() {
            @Override
            public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new StickerViewHolder(StickerFragment.this,
                        (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
            }

            @Override
            public void onBindViewHolder(StickerViewHolder holder, int position) {
                // Loading is bound to this fragment, so Glide stops the request when the
                // fragment's view goes away.
                Glide.with(StickerFragment.this).load(STICKER_PATHS[position]).into(holder.image);
            }

            @Override
            public int getItemCount() {
                // Cell count follows the array's length, so adding a path adds a cell.
                return STICKER_PATHS.length;
            }
        });
        return grid;
    }
}
