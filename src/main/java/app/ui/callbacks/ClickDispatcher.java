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
import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorClickListener;
import adapters.ColorPickerAdapter;
import adapters.ColorViewHolder;
import adapters.FilterViewHolder;
import adapters.ItemAdapter;
import adapters.ToolModel;
import adapters.ToolSelectionListener;
import adapters.ToolViewHolder;

import app.editor.save.EditorController;
import app.editor.save.EditorOptions;
import app.editor.save.EditorViewState;
import app.editor.save.EmojiGraphic;
import app.editor.save.FilterEffect;
import app.editor.save.GraphicRegistry;
import app.editor.save.LayerInfo;

import app.vision.NullChecks;
import app.vision.TextEditorLauncher;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.BgRemoverActivity;
import com.ai.photo.editor.enhancer.activities.CropActivity;
import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.ai.photo.editor.enhancer.activities.SketchActivity;

import common.TaskUtils;
import common.ViewStackManager;

import compat.ColorHelper;
import compat.ContextHelper;

import constraints.ConstraintEntry;
import constraints.LayoutConstraints;
import constraints.LayoutSpec;

import databinding.EditorBinding;

import enums.Ordinals;

import errors.UpdateException;

import app.editor.save.FilterSelectionListener;

import fragments.AddTextDialog;
import fragments.BrushPropertiesFragment;
import fragments.BrushPropertiesView;
import fragments.EmojiBSFragment;
import fragments.EmojiListener;
import fragments.EmojiViewHolder;
import fragments.ShapePropertiesFragment;
import fragments.ShapePropertiesView;
import fragments.StickerBSFragment;
import fragments.StickerTarget;
import fragments.StickerViewHolder;

import hosting.FragmentHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.HashMap;

import notices.NoticeBar;
import notices.TransientBar;

import recycler.RowHolder;

import remote.ServiceConnector;

import shapes.ShapeSettings;

import sheets.SheetDialogFragment;

import tasks.CompletionSource;

import transitions.BoundsTransition;
import transitions.TransitionRunner;
import transitions.ViewTransition;

import updater.UpdateManager;
import updater.UpdateService;
import updater.UpdateTask;

/** Shared click listener; {@code kind} selects which screen or adapter it was created for. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object rowBinding;

    public ClickDispatcher(Object owner, int kind, Object rowBinding) {
        this.kind = kind;
        this.owner = owner;
        this.rowBinding = rowBinding;
    }

    @Override
    public final void onClick(View view) {
        // kind picks the cast for owner and rowBinding. Each case expects its own pair of types,
        // and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                Dialog dialog = (Dialog) this.rowBinding;
                int homeFlag = HomeActivity.DEFAULT_FLAG;
                NullChecks.requireParameter(homeActivity, "this$0");
                NullChecks.requireParameter(dialog, "$dialog");
                UpdateManager updateManager = homeActivity.appUpdateManager;
                NullChecks.requireNonNull(updateManager);
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                ServiceConnector connector = updateService.connector;
                // With no service connector, the failure is logged with code -9 and a failed task
                // is created that nothing observes. The dialog is dismissed either way.
                if (connector == null) {
                    Object[] args = {-9};
                    UpdateService.LOGGER.error("onError(%d)", args);
                    TaskUtils.failed(new UpdateException(-9, 1));
                } else {
                    Object[] args2 = {packageName};
                    UpdateService.LOGGER.info("completeUpdate(%s)", args2);
                    CompletionSource completionSource = new CompletionSource();
                    UpdateTask completeTask = new UpdateTask(updateService, completionSource, completionSource, packageName, 1);
                    // The connect task wraps the complete task, so completeUpdate runs on the
                    // connector's handler after it connects.
                    UpdateTask connectTask = new UpdateTask(connector, completionSource, completionSource, completeTask, 2);
                    connector.handler().post(connectTask);
                }
                dialog.dismiss();
                break;
            case 1:
                ColorPickerAdapter colorAdapter = (ColorPickerAdapter) this.owner;
                RowHolder colorHolder = (ColorViewHolder) this.rowBinding;
                int colorFlag = ColorViewHolder.DEFAULT_FLAG;
                NullChecks.requireParameter(colorAdapter, "this$0");
                NullChecks.requireParameter(colorHolder, "this$1");
                ColorClickListener colorListener = colorAdapter.onColorClickListener;
                if (colorListener == null) {
                    NullChecks.throwUninitialized("onColorClickListener");
                    throw null;
                }
                RecyclerView recyclerView = colorHolder.ownerRecyclerView;
                // When the holder is detached the position is -1, and the list lookup below then
                // throws.
                int position = recyclerView != null ? recyclerView.E(colorHolder) : -1;
                int color = ((Number) colorAdapter.colorList.get(position)).intValue();
                TaggedValueHolder taggedValueHolder = (TaggedValueHolder) colorListener;
                // The listener's kind picks the target: 0 is draw, 1 is editor, 2 is brush
                // fragment, 3 is shape fragment, and any other is the text dialog.
                switch (taggedValueHolder.kind) {
                    case 0:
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
                        // The brush and shape cases only act once the properties view has been
                        // set, and otherwise they skip the color quietly.
                        if (brushPropertiesFragment.propertiesView != null) {
                            brushPropertiesFragment.S();
                            BrushPropertiesView brushPropertiesView = brushPropertiesFragment.propertiesView;
                            if (brushPropertiesView != null) {
                                brushPropertiesView.onColorChanged(color);
                                break;
                            }
                        }
                        break;
                    case 3:
                        ShapePropertiesFragment shapePropertiesFragment = (ShapePropertiesFragment) taggedValueHolder.activityProperties;
                        if (shapePropertiesFragment.propertiesView != null) {
                            shapePropertiesFragment.S();
                            ShapePropertiesView shapePropertiesView = shapePropertiesFragment.propertiesView;
                            NullChecks.requireNonNull(shapePropertiesView);
                            shapePropertiesView.onColorChanged(color);
                            break;
                        }
                        break;
                    default:
                        AddTextDialog addTextDialog = (AddTextDialog) taggedValueHolder.activityProperties;
                        // The color is stored before the view check, so it is kept even when the
                        // text field is uninitialized and the call throws.
                        addTextDialog.colorCode = color;
                        TextView textView = addTextDialog.mAddTextEditText;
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
                ItemAdapter toolAdapter = (ItemAdapter) this.owner;
                RowHolder toolHolder = (ToolViewHolder) this.rowBinding;
                int toolFlag = ToolViewHolder.DEFAULT_FLAG;
                NullChecks.requireParameter(toolAdapter, "this$0");
                NullChecks.requireParameter(toolHolder, "this$1");
                ToolSelectionListener toolListener = (ToolSelectionListener) toolAdapter.listener;
                int toolType = ((ToolModel) toolAdapter.items.get(toolHolder.position())).toolType;
                EditorActivity editorActivity2 = (EditorActivity) toolListener;
                editorActivity2.getClass();
                a1_2.p(toolType, "toolType");
                // Tool types are mapped to ordinals from 0 to 8. An ordinal with no case does
                // nothing.
                int ordinal = Ordinals.ordinalOf(toolType);
                FragmentHost fragmentHost = editorActivity2.L;
                switch (ordinal) {
                    case 0:
                        EditorBinding editorBinding = editorActivity2.binding;
                        if (editorBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Visibility values are View constants: 0 is VISIBLE and 8 is GONE.
                        editorBinding.optionsPanel.setVisibility(0);
                        EditorBinding editorBinding2 = editorActivity2.binding;
                        if (editorBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding2.shapePanel.setVisibility(0);
                        EditorBinding editorBinding3 = editorActivity2.binding;
                        if (editorBinding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding3.filterPanel.setVisibility(8);
                        EditorOptions editorOptions = ((EditorViewState) editorActivity2.editor()).drawingView;
                        if (editorOptions != null) {
                            editorOptions.drawingEnabled = true;
                            editorOptions.erasing = false;
                            editorOptions.setVisibility(0);
                        }
                        // Each shape selection makes a new ShapeSettings, which resets any shape
                        // options chosen earlier.
                        editorActivity2.shapeBuilder = new ShapeSettings();
                        EditorController editorController = editorActivity2.editor();
                        ShapeSettings shapeSettings = editorActivity2.shapeBuilder;
                        if (shapeSettings == null) {
                            NullChecks.throwUninitialized("shapeBuilder");
                            throw null;
                        }
                        EditorOptions editorOptions2 = ((EditorViewState) editorController).drawingView;
                        if (editorOptions2 != null) {
                            editorOptions2.setCurrentShapeBuilder(shapeSettings);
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
                        editorBinding4.optionsPanel.setVisibility(8);
                        String textDialogTag = AddTextDialog.TAG;
                        Object resourceLock = ContextHelper.LOCK;
                        // The text editor opens with empty text and black color, and a new text
                        // callback is attached every time.
                        TextEditorLauncher.show(editorActivity2, "", ColorHelper.getColor(editorActivity2, R.color.black)).textEditorListener = new NewTextCallback(editorActivity2);
                        break;
                    case 2:
                        EditorBinding editorBinding5 = editorActivity2.binding;
                        if (editorBinding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding5.optionsPanel.setVisibility(8);
                        EditorOptions editorOptions3 = ((EditorViewState) editorActivity2.editor()).drawingView;
                        if (editorOptions3 != null) {
                            editorOptions3.drawingEnabled = true;
                            // Eraser mode keeps drawing enabled with erasing on. The shape tool
                            // turns erasing off.
                            editorOptions3.erasing = true;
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
                        editorBinding7.shapePanel.setVisibility(8);
                        EditorBinding editorBinding8 = editorActivity2.binding;
                        if (editorBinding8 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        editorBinding8.filterPanel.setVisibility(0);
                        ConstraintLayout constraintLayout = editorActivity2.rootView;
                        if (constraintLayout == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        LayoutConstraints layoutConstraints = editorActivity2.constraintSet;
                        // Clone the live layout so that only the filter list constraints change
                        // below.
                        layoutConstraints.cloneFrom(constraintLayout);
                        View filtersView = editorActivity2.rvFilters;
                        if (filtersView == null) {
                            NullChecks.throwUninitialized("rvFilters");
                            throw null;
                        }
                        int id = filtersView.getId();
                        HashMap constraintMap = layoutConstraints.constraintMap;
                        // Detach the filter list's bottom constraint before re-anchoring it
                        if (constraintMap.containsKey(id)) {
                            ConstraintEntry constraintEntry = (ConstraintEntry) constraintMap.get(id);
                            if (constraintEntry != null) {
                                LayoutSpec layoutSpec = constraintEntry.layout;
                                // -1 clears a constraint target, and Integer.MIN_VALUE clears the
                                // gone margin.
                                layoutSpec.bottomToTop = -1;
                                layoutSpec.bottomToBottom = -1;
                                layoutSpec.bottomMargin = 0;
                                layoutSpec.goneBottomMargin = Integer.MIN_VALUE;
                            }
                        }
                        // Anchor start to start (6) and end to end (7) of the parent, so the list
                        // spans the width.
                        layoutConstraints.connect(id, 6, 6);
                        layoutConstraints.connect(id, 7, 7);
                        ViewTransition viewTransition = new BoundsTransition();
                        viewTransition.duration = 350L;
                        // The transition must begin before applyTo so the constraint change
                        // animates over 350 ms.
                        viewTransition.interpolator = new AnticipateOvershootInterpolator(1.0f);
                        ConstraintLayout constraintLayout2 = editorActivity2.rootView;
                        if (constraintLayout2 == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        TransitionRunner.beginDelayed(constraintLayout2, viewTransition);
                        ConstraintLayout constraintLayout3 = editorActivity2.rootView;
                        if (constraintLayout3 == null) {
                            NullChecks.throwUninitialized("rootView");
                            throw null;
                        }
                        layoutConstraints.applyTo(constraintLayout3);
                        // Clear the layout's stored constraint set so the set just applied is not
                        // put back on the next layout.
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
                        SheetDialogFragment emojiSheet = editorActivity2.emojiBSFragment;
                        if (emojiSheet == null) {
                            NullChecks.throwUninitialized("emojiBSFragment");
                            throw null;
                        }
                        // Only show the sheet when it is not already added, so it is never shown
                        // twice.
                        if (!emojiSheet.n()) {
                            h0_2 emojiFragmentManager = fragmentHost.fragmentManager();
                            emojiSheet.R(emojiFragmentManager, emojiSheet.Q);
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
                        SheetDialogFragment stickerSheet = editorActivity2.stickerBSFragment;
                        if (stickerSheet == null) {
                            NullChecks.throwUninitialized("stickerBSFragment");
                            throw null;
                        }
                        if (!stickerSheet.n()) {
                            h0_2 stickerFragmentManager = fragmentHost.fragmentManager();
                            stickerSheet.R(stickerFragmentManager, stickerSheet.Q);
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
                        Intent intent = new Intent(editorActivity2, (Class<?>) CropActivity.class);
                        String str = editorActivity2.imageUriString;
                        if (str == null) {
                            NullChecks.throwUninitialized("imageUriString");
                            throw null;
                        }
                        intent.putExtra("imageUri", str);
                        intent.putExtra("source", "EditorActivity");
                        // Crop, background remover and sketch all take the current image Uri and
                        // use request code 1, so their results share a single handler.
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
                ItemAdapter filterAdapter = (ItemAdapter) this.owner;
                RowHolder filterHolder = (FilterViewHolder) this.rowBinding;
                int filterFlag = FilterViewHolder.DEFAULT_FLAG;
                NullChecks.requireParameter(filterAdapter, "this$0");
                NullChecks.requireParameter(filterHolder, "this$1");
                FilterSelectionListener filterListener = (FilterSelectionListener) filterAdapter.listener;
                Object second = ((Pair) filterAdapter.items.get(filterHolder.position())).second;
                NullChecks.requireValue(second, "list[layoutPosition].second");
                filterListener.onFilterSelected((FilterEffect) second);
                break;
            case 4:
                EmojiBSFragment emojiFragment = (EmojiBSFragment) this.owner;
                RowHolder emojiHolder = (EmojiViewHolder) this.rowBinding;
                int emojiFlag = EmojiViewHolder.DEFAULT_FLAG;
                NullChecks.requireParameter(emojiFragment, "this$0");
                NullChecks.requireParameter(emojiHolder, "this$1");
                EmojiListener emojiListener = emojiFragment.emojiListener;
                if (emojiListener != null) {
                    // The emoji is read at the holder's current layout position.
                    Object obj = emojiFragment.emojisList.get(emojiHolder.position());
                    NullChecks.requireValue(obj, "emojisList[layoutPosition]");
                    String emoji = (String) obj;
                    EditorActivity editorActivity3 = (EditorActivity) emojiListener;
                    EditorViewState editorViewState = (EditorViewState) editorActivity3.editor();
                    EditorOptions editorOptions4 = editorViewState.drawingView;
                    if (editorOptions4 != null) {
                        editorOptions4.drawingEnabled = false;
                        // Drawing is disabled so that touches move the emoji graphic instead of
                        // painting.
                        editorOptions4.erasing = true;
                    }
                    View deleteView = editorViewState.deleteView;
                    PhotoEditorView photoEditorView = editorViewState.editorView;
                    ImageView imageView = editorViewState.imageView;
                    GraphicRegistry graphicRegistry = editorViewState.graphicRegistry;
                    ViewStackManager primaryStack = editorViewState.primaryStack;
                    LayerInfo layerInfo = new LayerInfo(deleteView, photoEditorView, imageView, true, graphicRegistry, primaryStack);
                    PhotoEditorView photoEditorView2 = editorViewState.editorView;
                    ViewStackManager secondaryStack = editorViewState.secondaryStack;
                    Typeface textTypeface = editorViewState.textTypeface;
                    EmojiGraphic emojiGraphic = new EmojiGraphic(textTypeface, primaryStack, secondaryStack, layerInfo, photoEditorView2);
                    TextView emojiTextView = emojiGraphic.textView;
                    if (emojiTextView != null) {
                        // The emoji is sized at 56 sp before the graphic is added to the editor.
                        emojiTextView.setTextSize(56.0f);
                        emojiTextView.setText(emoji);
                    }
                    editorViewState.addGraphic(emojiGraphic);
                    TextView textView5 = editorActivity3.txtCurrentTool;
                    if (textView5 == null) {
                        NullChecks.throwUninitialized("txtCurrentTool");
                        throw null;
                    }
                    textView5.setText(R.string.label_emoji);
                }
                // The sheet is dismissed even when no listener is set.
                emojiFragment.S();
                break;
            case 5:
                StickerBSFragment stickerFragment = (StickerBSFragment) this.owner;
                RowHolder stickerHolder = (StickerViewHolder) this.rowBinding;
                int stickerFlag = StickerViewHolder.DEFAULT_FLAG;
                NullChecks.requireParameter(stickerFragment, "this$0");
                NullChecks.requireParameter(stickerHolder, "this$1");
                // The sticker bitmap is loaded through Glide from the path at this row's position
                // and sent to the fragment's target.
                if (stickerFragment.stickerListener != null) {
                    Context context = stickerFragment.K();
                    com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.b(context).c(context);
                    requestManager.getClass();
                    Context requestContext = requestManager.u;
                    com.bumptech.glide.b_2 glide = requestManager.t;
                    com.bumptech.glide.n_2 request = new com.bumptech.glide.n_2(glide, requestManager, Bitmap.class, requestContext)
                            .v(com.bumptech.glide.p_2.D).C(StickerBSFragment.STICKER_PATHS[stickerHolder.position()]);
                    request.A(new StickerTarget(stickerFragment), request);
                }
                stickerFragment.S();
                break;
            default:
                TransientBar transientBar = (NoticeBar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.rowBinding;
                int[] barAttrs = NoticeBar.ATTRS;
                transientBar.getClass();
                // Default case: run the wrapped action first, then dismiss the bar with event code
                // 1.
                onClickListener.onClick(view);
                transientBar.dispatchDismiss(1);
                break;
        }
    }
}
