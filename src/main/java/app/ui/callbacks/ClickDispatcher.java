/*
 * Routes clicks from several screens and list adapters through one View.OnClickListener: the
 * constructor stores an integer kind plus two objects, and onClick casts those objects to the
 * types that kind expects and then performs that screen's action. The kinds cover completing a
 * downloaded app update, forwarding a picked colour, switching editor tools, applying a photo
 * filter, adding an emoji, loading a sticker and running a snackbar action. The pairing of kind
 * and objects is not checked when the listener is built, so a mismatch shows up only at click time
 * as a ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorClickListener;
import adapters.ColorPickerAdapter;
import adapters.ColorViewHolder;
import adapters.FilterViewHolder;
import adapters.FilterAdapter;
import adapters.ToolModel;
import adapters.ToolClickListener;
import adapters.ToolViewHolder;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.vision.NullChecks;
import app.vision.DetectorHelper;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.BgRemoverActivity;
import com.ai.photo.editor.enhancer.activities.CropActivity;
import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.ai.photo.editor.enhancer.activities.SketchActivity;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;

import app.binding.EditorBinding;

import enums.Ordinals;


import listeners.PhotoTouchListener;

import app.dialogs.AddTextDialog;
import fragments.BrushPropertiesFragment;
import fragments.BrushPropertiesView;
import fragments.EmojiFragment;
import fragments.SeekBarTask;
import fragments.EmojiViewHolder;
import fragments.ShapePropertiesFragment;
import fragments.ShapePropertiesView;
import fragments.StickerFragment;
import fragments.StickerTarget;
import fragments.StickerViewHolder;


import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.HashMap;








import com.google.android.play.core.appupdate.AppUpdateManager;

/** Shared click listener; {@code kind} selects which screen or adapter it was created for. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 5 each have their own case, and any other value is treated
     * as the snackbar action case.
     */
    public final int kind;
    /**
     * The object the click acts on, cast according to kind: the home screen, a colour or filter
     * adapter, the emoji or sticker sheet, or a snackbar.
     */
    public final Object owner;
    /**
     * Second object, also cast according to kind: the dialog to close, the clicked row's view
     * holder, or the click listener that a snackbar wraps. No kind uses it as a binding, whatever
     * the name says.
     */
    public final Object rowBinding;

    /**
     * Stores the arguments as given with no checks, so a wrong type for the chosen kind fails only
     * when the view is clicked.
     */
    public ClickDispatcher(Object owner, int kind, Object rowBinding) {
        this.kind = kind;
        this.owner = owner;
        this.rowBinding = rowBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                Dialog dialog = (Dialog) this.rowBinding;
                NullChecks.requireParameter(homeActivity, "this$0");
                NullChecks.requireParameter(dialog, "$dialog");
                AppUpdateManager updateManager = homeActivity.getAppUpdateManager();
                NullChecks.requireNonNull(updateManager);
                // The dialog is dismissed whether or not the update can complete.
                updateManager.completeUpdate();
                dialog.dismiss();
                break;
            case 1:
                ColorPickerAdapter colorAdapter = (ColorPickerAdapter) this.owner;
                ColorViewHolder colorHolder = (ColorViewHolder) this.rowBinding;
                NullChecks.requireParameter(colorAdapter, "this$0");
                NullChecks.requireParameter(colorHolder, "this$1");
                // The adapter's listener must be set before any colour row is clicked; otherwise
                // the branch below ends in throwUninitialized.
                ColorClickListener colorListener = colorAdapter.onColorClickListener;
                if (colorListener == null) {
                    NullChecks.throwUninitialized("onColorClickListener");
                    throw null;
                }
                // The position is read at click time, so it reflects rows that moved after
                // binding; it indexes colorList directly.
                int position = colorHolder.getAdapterPosition();
                // Colours are stored boxed as Numbers and unboxed here to an int colour value.
                int color = ((Number) colorAdapter.colorList.get(position)).intValue();
                // The colour listener is expected to be a TaggedValueHolder. Its own kind decides
                // which editing surface receives the colour, and activityProperties is cast to
                // match that surface.
                TaggedValueHolder taggedValueHolder = (TaggedValueHolder) colorListener;
                switch (taggedValueHolder.kind) {
                    case 0:
                        // Tag kinds 0 and 1 hand the colour to the drawing screen's or the editor
                        // screen's properties object, which must already be set.
                        DrawActivity drawProperties = ((DrawActivity) taggedValueHolder.activityProperties).properties;
                        if (drawProperties != null) {
                            drawProperties.onColorChanged(color);
                            break;
                        } else {
                            NullChecks.throwUninitialized("properties");
                            throw null;
                        }
                    case 1:
                        EditorActivity editorProperties = ((EditorActivity) taggedValueHolder.activityProperties).properties;
                        if (editorProperties != null) {
                            editorProperties.onColorChanged(color);
                            break;
                        } else {
                            NullChecks.throwUninitialized("properties");
                            throw null;
                        }
                    case 2:
                        BrushPropertiesFragment brushPropertiesFragment = (BrushPropertiesFragment) taggedValueHolder.activityProperties;
                        // Acts only when the sheet's propertiesView exists: the sheet is dismissed
                        // first and then the colour is forwarded. With no view the click does
                        // nothing.
                        if (brushPropertiesFragment.propertiesView != null) {
                            brushPropertiesFragment.dismiss();
                            BrushPropertiesView brushPropertiesView = brushPropertiesFragment.propertiesView;
                            if (brushPropertiesView != null) {
                                brushPropertiesView.onColorChanged(color);
                                break;
                            }
                        }
                        break;
                    case 3:
                        ShapePropertiesFragment shapePropertiesFragment = (ShapePropertiesFragment) taggedValueHolder.activityProperties;
                        // The shape sheet follows the same pattern: dismiss, then forward the
                        // colour to its view.
                        if (shapePropertiesFragment.shapePropertiesView != null) {
                            shapePropertiesFragment.dismiss();
                            ShapePropertiesView shapePropertiesView = shapePropertiesFragment.shapePropertiesView;
                            NullChecks.requireNonNull(shapePropertiesView);
                            shapePropertiesView.onColorChanged(color);
                            break;
                        }
                        break;
                    default:
                        // Any other tag kind is the text dialog. The colour is kept in colorCode
                        // and also applied to the edit field right away.
                        AddTextDialog addTextDialog = (AddTextDialog) taggedValueHolder.activityProperties;
                        addTextDialog.colorCode = color;
                        TextView textView = addTextDialog.addTextEditText;
                        if (textView != null) {
                            textView.setTextColor(color);
                            break;
                        } else {
                            NullChecks.throwUninitialized("mAddTextEditText");
                            throw null;
                        }
                }
                break;
            case 2:
                // Tool rows reuse FilterAdapter, but here its items hold ToolModel entries rather
                // than filter pairs.
                FilterAdapter toolAdapter = (FilterAdapter) this.owner;
                ToolViewHolder toolHolder = (ToolViewHolder) this.rowBinding;
                NullChecks.requireParameter(toolAdapter, "this$0");
                NullChecks.requireParameter(toolHolder, "this$1");
                // The adapter's listener is cast first to ToolClickListener and then to
                // EditorActivity, so this kind works only inside the editor screen.
                ToolClickListener toolListener = (ToolClickListener) toolAdapter.listener;
                // getLayoutPosition gives the row's position in the last completed layout, and
                // that position indexes items.
                int toolType = ((ToolModel) toolAdapter.items.get(toolHolder.getLayoutPosition())).toolType;
                EditorActivity editorActivity2 = (EditorActivity) toolListener;
                // getClass() is called only for its side effect: it throws NullPointerException on
                // a null reference, so it acts as a null check.
                editorActivity2.getClass();
                a1_2.p(toolType, "toolType");
                // The tool type is turned into a 0-based ordinal that picks the tool below. Values
                // outside 0 to 8 match no case, so the click does nothing.
                int ordinal = Ordinals.ordinalOf(toolType);
                // Fetched up front but used only when showing the emoji and sticker sheets.
                FragmentManager fragmentHost = editorActivity2.getSupportFragmentManager();
                switch (ordinal) {
                    case 0:
                        // Shape tool. Visibility 0 is View.VISIBLE and 8 is View.GONE, so the
                        // options and top panels appear and the overlay hides.
                        EditorBinding editorBinding = editorActivity2.binding;
                        if (editorBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding.optionsPanel.setVisibility(0);
                        EditorBinding editorBinding2 = editorActivity2.binding;
                        if (editorBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding2.topPanel.setVisibility(0);
                        EditorBinding editorBinding3 = editorActivity2.binding;
                        if (editorBinding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding3.overlayLayout.setVisibility(8);
                        PhotoEditor editorOptions = editorActivity2.getPhotoEditor();
                        if (editorOptions != null) {
                            // Brush mode is turned on before the shape is set. A null editor skips
                            // both editor calls, but the tool label still changes.
                            editorOptions.setBrushDrawingMode(true);
                        }
                        // A fresh ShapeBuilder each time the shape tool is chosen means earlier
                        // shape settings are not carried over.
                        editorActivity2.shapeBuilder = new ShapeBuilder();
                        PhotoEditor editorController = editorActivity2.getPhotoEditor();
                        ShapeBuilder shapeSettings = editorActivity2.shapeBuilder;
                        if (shapeSettings == null) {
                            NullChecks.throwUninitialized("shapeBuilder");
                            throw null;
                        }
                        PhotoEditor editorOptions2 = editorController;
                        if (editorOptions2 != null) {
                            editorOptions2.setShape(shapeSettings);
                        }
                        TextView textView2 = editorActivity2.txtCurrentTool;
                        if (textView2 == null) {
                            NullChecks.throwUninitialized("txtCurrentTool");
                            throw null;
                        }
                        textView2.setText(R.string.label_shape);
                        break;
                    case 1:
                        EditorBinding editorBinding4 = editorActivity2.binding;
                        if (editorBinding4 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Text tool: the options panel hides and an input dialog opens with empty
                        // text and black as its starting colour. A NewTextCallback bound to this
                        // editor is attached to the returned dialog.
                        editorBinding4.optionsPanel.setVisibility(8);
                        String textDialogTag = AddTextDialog.TAG;
                        DetectorHelper.showInputDialog(editorActivity2, "", ContextCompat.getColor(editorActivity2, R.color.black)).textInputCallback = new NewTextCallback(editorActivity2);
                        break;
                    case 2:
                        EditorBinding editorBinding5 = editorActivity2.binding;
                        if (editorBinding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Eraser tool: the options panel hides and the editor's brush is switched
                        // to erasing.
                        editorBinding5.optionsPanel.setVisibility(8);
                        PhotoEditor editorOptions3 = editorActivity2.getPhotoEditor();
                        if (editorOptions3 != null) {
                            editorOptions3.brushEraser();
                        }
                        TextView textView3 = editorActivity2.txtCurrentTool;
                        if (textView3 == null) {
                            NullChecks.throwUninitialized("txtCurrentTool");
                            throw null;
                        }
                        textView3.setText(R.string.label_eraser_mode);
                        break;
                    case 3:
                        TextView textView4 = editorActivity2.txtCurrentTool;
                        if (textView4 == null) {
                            NullChecks.throwUninitialized("txtCurrentTool");
                            throw null;
                        }
                        // Filter tool: the label changes, the options panel shows, the top panel
                        // hides and the overlay appears. The filter list is then re-anchored with
                        // an animation.
                        textView4.setText(R.string.label_filter);
                        EditorBinding editorBinding6 = editorActivity2.binding;
                        if (editorBinding6 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding6.optionsPanel.setVisibility(0);
                        EditorBinding editorBinding7 = editorActivity2.binding;
                        if (editorBinding7 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding7.topPanel.setVisibility(8);
                        EditorBinding editorBinding8 = editorActivity2.binding;
                        if (editorBinding8 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding8.overlayLayout.setVisibility(0);
                        ConstraintLayout constraintLayout = editorActivity2.rootView;
                        if (constraintLayout == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        ConstraintSet layoutConstraints = editorActivity2.constraintSet;
                        // clone copies the root layout's current constraints, so only the filter
                        // list's entries are changed by the steps below.
                        layoutConstraints.clone(constraintLayout);
                        View filtersView = editorActivity2.rvFilters;
                        if (filtersView == null) {
                            NullChecks.throwUninitialized("rvFilters");
                            throw null;
                        }
                        int id = filtersView.getId();
                        // Detach the filter list's bottom constraint before re-anchoring it
                        if (layoutConstraints.getConstraint(id) != null) {
                            ConstraintSet.Constraint constraintEntry = layoutConstraints.getConstraint(id);
                            if (constraintEntry != null) {
                                ConstraintSet.Layout layoutSpec = constraintEntry.layout;
                                // -1 is ConstraintSet.UNSET, which removes both bottom anchors;
                                // the bottom margins are reset together with them.
                                layoutSpec.bottomToTop = -1;
                                layoutSpec.bottomToBottom = -1;
                                layoutSpec.bottomMargin = 0;
                                layoutSpec.goneBottomMargin = Integer.MIN_VALUE;
                            }
                        }
                        // In ConstraintSet, 6 and 7 are START and END and 0 is PARENT_ID, so the
                        // list is stretched between the parent's start and end edges.
                        layoutConstraints.connect(id, 6, 0, 6);
                        layoutConstraints.connect(id, 7, 0, 7);
                        // ChangeBounds animates size and position. With 350 ms and an
                        // anticipate-overshoot curve of tension 1.0, the list pulls back slightly,
                        // passes its target and then settles at its new bounds.
                        Transition viewTransition = new ChangeBounds();
                        viewTransition.setDuration(350L);
                        viewTransition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
                        ConstraintLayout constraintLayout2 = editorActivity2.rootView;
                        if (constraintLayout2 == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        // The transition must begin before applyTo so that the constraint change
                        // is captured and animated instead of jumping at once.
                        TransitionManager.beginDelayedTransition(constraintLayout2, viewTransition);
                        ConstraintLayout constraintLayout3 = editorActivity2.rootView;
                        if (constraintLayout3 == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        // After applyTo, any constraint set held by the layout is cleared and a
                        // layout pass is requested so that the applied params take effect.
                        layoutConstraints.applyTo(constraintLayout3);
                        constraintLayout3.setConstraintSet(null);
                        constraintLayout3.requestLayout();
                        break;
                    case 4:
                        EditorBinding editorBinding9 = editorActivity2.binding;
                        if (editorBinding9 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding9.optionsPanel.setVisibility(8);
                        // Emoji tool. The sheet is shown only if it is not already added, so a
                        // repeated tap while it is open only hides the options panel.
                        EmojiFragment emojiSheet = editorActivity2.emojiBSFragment;
                        if (emojiSheet == null) {
                            NullChecks.throwUninitialized("emojiBSFragment");
                            throw null;
                        }
                        if (!emojiSheet.isAdded()) {
                            FragmentManager emojiFragmentManager = fragmentHost;
                            emojiSheet.show(emojiFragmentManager, emojiSheet.getTag());
                            break;
                        }
                        break;
                    case 5:
                        EditorBinding editorBinding10 = editorActivity2.binding;
                        if (editorBinding10 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding10.optionsPanel.setVisibility(8);
                        // The sticker tool uses the same isAdded guard as the emoji sheet.
                        StickerFragment stickerSheet = editorActivity2.stickerBSFragment;
                        if (stickerSheet == null) {
                            NullChecks.throwUninitialized("stickerBSFragment");
                            throw null;
                        }
                        if (!stickerSheet.isAdded()) {
                            FragmentManager stickerFragmentManager = fragmentHost;
                            stickerSheet.show(stickerFragmentManager, stickerSheet.getTag());
                            break;
                        }
                        break;
                    case 6:
                        EditorBinding editorBinding11 = editorActivity2.binding;
                        if (editorBinding11 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding11.optionsPanel.setVisibility(8);
                        // Crop here, background removal in case 7 and sketch in case 8 each open
                        // their screen with the image URI string and the source name
                        // EditorActivity, all under request code 1. imageUriString must be set
                        // before any of these tools is used.
                        Intent intent = new Intent(editorActivity2, (Class<?>) CropActivity.class);
                        String str = editorActivity2.imageUriString;
                        if (str == null) {
                            NullChecks.throwUninitialized("imageUriString");
                            throw null;
                        }
                        intent.putExtra("imageUri", str);
                        intent.putExtra("source", "EditorActivity");
                        editorActivity2.startActivityForResult(intent, 1);
                        break;
                    case 7:
                        EditorBinding editorBinding12 = editorActivity2.binding;
                        if (editorBinding12 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding12.optionsPanel.setVisibility(8);
                        Intent intent2 = new Intent(editorActivity2, (Class<?>) BgRemoverActivity.class);
                        String str2 = editorActivity2.imageUriString;
                        if (str2 == null) {
                            NullChecks.throwUninitialized("imageUriString");
                            throw null;
                        }
                        intent2.putExtra("imageUri", str2);
                        intent2.putExtra("source", "EditorActivity");
                        editorActivity2.startActivityForResult(intent2, 1);
                        break;
                    case 8:
                        EditorBinding editorBinding13 = editorActivity2.binding;
                        if (editorBinding13 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding13.optionsPanel.setVisibility(8);
                        Intent intent3 = new Intent(editorActivity2, (Class<?>) SketchActivity.class);
                        String str3 = editorActivity2.imageUriString;
                        if (str3 == null) {
                            NullChecks.throwUninitialized("imageUriString");
                            throw null;
                        }
                        intent3.putExtra("imageUri", str3);
                        intent3.putExtra("source", "EditorActivity");
                        editorActivity2.startActivityForResult(intent3, 1);
                        break;
                }
                break;
            case 3:
                // Filter rows: items hold Pairs whose second value is the PhotoFilter to apply.
                FilterAdapter filterAdapter = (FilterAdapter) this.owner;
                FilterViewHolder filterHolder = (FilterViewHolder) this.rowBinding;
                NullChecks.requireParameter(filterAdapter, "this$0");
                NullChecks.requireParameter(filterHolder, "this$1");
                // Here the adapter's listener must be a PhotoTouchListener, unlike the tool case,
                // where the same field is the editor.
                PhotoTouchListener filterListener = (PhotoTouchListener) filterAdapter.listener;
                Object second = ((Pair) filterAdapter.items.get(filterHolder.getLayoutPosition())).second;
                // The pair's filter value is checked before onFilterSelected receives it.
                NullChecks.requireValue(second, "list[layoutPosition].second");
                filterListener.onFilterSelected((PhotoFilter) second);
                break;
            case 4:
                EmojiFragment emojiFragment = (EmojiFragment) this.owner;
                EmojiViewHolder emojiHolder = (EmojiViewHolder) this.rowBinding;
                NullChecks.requireParameter(emojiFragment, "this$0");
                NullChecks.requireParameter(emojiHolder, "this$1");
                SeekBarTask emojiListener = emojiFragment.listener;
                // With no listener the sheet still closes, but no emoji is added.
                if (emojiListener != null) {
                    Object obj = emojiFragment.emojisList.get(emojiHolder.getLayoutPosition());
                    NullChecks.requireValue(obj, "emojisList[layoutPosition]");
                    // Emoji entries are plain strings and are passed to the editor unchanged.
                    String emoji = (String) obj;
                    EditorActivity editorActivity3 = (EditorActivity) emojiListener;
                        // Drawing is disabled so that touches move the emoji graphic instead of
                        // painting.
                        // The emoji is sized at 56 sp before the graphic is added to the editor.
                    editorActivity3.getPhotoEditor().addEmoji(emoji);
                    TextView textView5 = editorActivity3.txtCurrentTool;
                    if (textView5 == null) {
                        NullChecks.throwUninitialized("txtCurrentTool");
                        throw null;
                    }
                    textView5.setText(R.string.label_emoji);
                }
                // Dismissal runs on every click, whether or not an emoji was added.
                emojiFragment.dismiss();
                break;
            case 5:
                StickerFragment stickerFragment = (StickerFragment) this.owner;
                StickerViewHolder stickerHolder = (StickerViewHolder) this.rowBinding;
                NullChecks.requireParameter(stickerFragment, "this$0");
                NullChecks.requireParameter(stickerHolder, "this$1");
                // Without a listener no image is loaded, but the sheet still closes.
                if (stickerFragment.listener != null) {
                    Context context = stickerFragment.requireContext();
                    RequestManager requestManager = Glide.with(context);
                    requestManager.getClass();
                    // Glide loads the sticker for the clicked position from STICKER_PATHS as a
                    // Bitmap in the background. StickerTarget receives it later, after the dismiss
                    // call below has already run.
                    RequestBuilder<Bitmap> request = requestManager.asBitmap()
                            .load(StickerFragment.STICKER_PATHS[stickerHolder.getLayoutPosition()]);
                    request.into(new StickerTarget(stickerFragment));
                }
                stickerFragment.dismiss();
                break;
            default:
                // Snackbar action: the wrapped listener runs with the clicked view first, and only
                // then is the snackbar dismissed.
                Snackbar transientBar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.rowBinding;
                transientBar.getClass();
                onClickListener.onClick(view);
                transientBar.dismiss();
                break;
        }
    }
}
