/*
 * Shows the emoji list as a five-column grid in a bottom sheet. Each cell is an EmojiViewHolder
 * whose click listener is set when the cell is created, while binding only fills in its text, so
 * recycled cells keep their listener.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.List;

/** Bottom sheet with a grid of emoji; a tap hands the emoji to the editor (ClickDispatcher kind 4). */
public final class EmojiFragment extends BottomSheetDialogFragment {
    /**
     * Fifteen entries, shown three rows deep at five per row; position in this list is the order
     * of the cells in the grid.
     */
    public final List<String> emojisList = Arrays.asList("\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E",
            "\uD83D\uDE22", "\uD83D\uDC4D", "\uD83C\uDF89", "\u2764\uFE0F", "\uD83D\uDD25", "\u2B50", "\uD83C\uDF08",
            "\uD83D\uDC36", "\uD83C\uDF55", "\uD83C\uDF38", "\u2600\uFE0F");
    /**
     * Stays null until the hosting screen sets it, and has to be set before the user taps an
     * emoji.
     */
    public SeekBarTask listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the sheet attaches the returned view itself.
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.sheet_list, container, false);
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 5));
        grid.setAdapter(new RecyclerView.Adapter<EmojiViewHolder>() {
            @Override
            public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new cell is handed this fragment so its click can reach the fragment's
                // listener.
                return new EmojiViewHolder(EmojiFragment.this,
                        (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji, parent, false));
            }

            @Override
            public void onBindViewHolder(EmojiViewHolder holder, int position) {
                // Only the text changes on rebinding; the click listener from creation time stays
                // in place.
                holder.text.setText(emojisList.get(position));
            }

            @Override
            public int getItemCount() {
                // Follows the list's size, so adding entries to emojisList adds cells with no
                // other change.
                return emojisList.size();
            }
        });
        return grid;
    }
}
