/*
 * Runs a drawing screen over a photo. onCreate checks that every required child view exists and
 * builds the binding from them. It then loads the image named by the "imageUri" intent extra into
 * the PhotoEditorView source with Glide, and creates a PhotoEditor in brush drawing mode. One
 * ShapeBuilder is shared by all the shape controls: the colour, opacity, size and shape-type
 * callbacks each change one property of it and hand it back to the editor through setShape, so
 * earlier settings carry over. Toolbar clicks go to DrawToolListener objects told apart by an
 * integer tag. The hasAddedViews flag decides whether leaving the screen first asks for
 * confirmation in a discard dialog.
 */
package com.ai.photo.editor.enhancer.activities;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorPickerAdapter;

import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.DrawToolListener;
import app.ui.callbacks.ShapeToolSelectionListener;
import app.ui.callbacks.TaggedValueHolder;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.NotImplementedError;

import databinding.ActivityDrawBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.appcompat.app.AppCompatActivity;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import fragments.BrushPropertiesFragment;
import fragments.BrushPropertiesView;
import fragments.ShapePropertiesView;

import ja.burhanrashid52.photoeditor.shape.ShapeType;


/**
 * Serves as the listener for the editor, both seek bars, and the brush and shape property panels,
 * so all of these callbacks reach one instance and its shared fields.
 */
public final class DrawActivity extends AppCompatActivity implements OnPhotoEditorListener, SeekBar.OnSeekBarChangeListener, BrushPropertiesView, ShapePropertiesView {

    /**
     * Zero, used as the tag passed to ShapeToolSelectionListener and TaggedValueHolder and as the
     * orientation of the colour list's LinearLayoutManager, where 0 means horizontal.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Built in onCreate. The property callbacks throw an uninitialized-property exception if they
     * run before it is set.
     */
    public PhotoEditor photoEditor;
    /**
     * Set to this in onCreate; onProgressChanged forwards seek bar values through it.
     */
    public DrawActivity activity;
    /** The listener the shape and colour controls report to (this screen once created), as they read it. */
    public DrawActivity properties;
    /**
     * Assigned only after every looked-up view was found, so all of its view fields are non-null.
     */
    public ActivityDrawBinding binding;
    /**
     * Set to true by the first added view and never reset in this class; onBackPressed reads it to
     * decide whether to show the discard dialog.
     */
    public boolean hasAddedViews;
    /**
     * The single builder that every shape callback changes in place, so colour, opacity, size and
     * type accumulate across calls.
     */
    public ShapeBuilder shapeBuilder;

    /**
     * Calls super.onBackPressed through a helper, not the overridden onBackPressed, so confirming
     * a discard does not open the dialog again.
     */
    public static void exit(DrawActivity activity) {
        // Throws if activity is null, before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        activity.superOnBackPressed();
    }

    /** The discard button's action under the name its listener calls. */
    public static void finishAndExit(DrawActivity activity) {
        exit(activity);
    }

    @Override
    public final void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Log.d("TAG", "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + ']');
        this.hasAddedViews = true;
    }

    @Override
    public final void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Log.d("TAG", "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + ']');
    }

    @Override
    public final void onStartViewChangeListener(ViewType viewType) {
        Log.d("TAG", "onStartViewChangeListener() called with: viewType = [" + viewType + ']');
    }

    @Override
    public final void onStopViewChangeListener(ViewType viewType) {
        Log.d("TAG", "onStopViewChangeListener() called with: viewType = [" + viewType + ']');
    }

    @Override
    public final void onTouchSourceImage(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Log.d("TAG", "onTouchView() called with: event = [" + event + ']');
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without attaching to a parent, because setContentView below installs the root
        // itself.
        View view = getLayoutInflater().inflate(R.layout.activity_draw, null, false);
        // Holds the id last looked up, so the exception after the block can name the view that was
        // missing.
        int id;
        // Every view of the layout must be present; a missing one ends in the exception below.
        missingId:
        {
            // Some views are only checked for presence and then dropped, because the binding
            // constructor takes none of them.
            id = R.id.arrowRadioButton;
            if ((RadioButton) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.brush;
            LinearLayout brush = (LinearLayout) ViewFinder.findChildView(id, view);
            if (brush == null) break missingId;
            id = R.id.brushContainer;
            ConstraintLayout brushContainer = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (brushContainer == null) break missingId;
            id = R.id.brushRadioButton;
            if ((RadioButton) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.btnNext;
            Button btnNext = (Button) ViewFinder.findChildView(id, view);
            if (btnNext == null) break missingId;
            id = R.id.color;
            LinearLayout color = (LinearLayout) ViewFinder.findChildView(id, view);
            if (color == null) break missingId;
            id = R.id.colorContainer;
            ConstraintLayout colorContainer = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (colorContainer == null) break missingId;
            id = R.id.editContainer;
            if ((LinearLayout) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.heading;
            if ((TextView) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildView(id, view);
            if (imgBack == null) break missingId;
            id = R.id.imgCross;
            ImageView imgCross = (ImageView) ViewFinder.findChildView(id, view);
            if (imgCross == null) break missingId;
            id = R.id.imgRedo;
            ImageView imgRedo = (ImageView) ViewFinder.findChildView(id, view);
            if (imgRedo == null) break missingId;
            id = R.id.imgUndo;
            ImageView imgUndo = (ImageView) ViewFinder.findChildView(id, view);
            if (imgUndo == null) break missingId;
            id = R.id.lineRadioButton;
            if ((RadioButton) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.opacity;
            LinearLayout opacity = (LinearLayout) ViewFinder.findChildView(id, view);
            if (opacity == null) break missingId;
            id = R.id.opacityContainer;
            ConstraintLayout opacityContainer = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (opacityContainer == null) break missingId;
            id = R.id.options;
            ConstraintLayout options = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (options == null) break missingId;
            id = R.id.ovalRadioButton;
            if ((RadioButton) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = (PhotoEditorView) ViewFinder.findChildView(id, view);
            if (photoEditorView == null) break missingId;
            id = R.id.rectRadioButton;
            if ((RadioButton) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.shape;
            LinearLayout shape = (LinearLayout) ViewFinder.findChildView(id, view);
            if (shape == null) break missingId;
            id = R.id.shapeColors;
            RecyclerView shapeColors = (RecyclerView) ViewFinder.findChildView(id, view);
            if (shapeColors == null) break missingId;
            id = R.id.shapeContainer;
            ConstraintLayout shapeContainer = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (shapeContainer == null) break missingId;
            id = R.id.shapeOpacity;
            SeekBar shapeOpacity = (SeekBar) ViewFinder.findChildView(id, view);
            if (shapeOpacity == null) break missingId;
            id = R.id.shapeRadioGroup;
            RadioGroup shapeRadioGroup = (RadioGroup) ViewFinder.findChildView(id, view);
            if (shapeRadioGroup == null) break missingId;
            id = R.id.shapeSize;
            SeekBar shapeSize = (SeekBar) ViewFinder.findChildView(id, view);
            if (shapeSize == null) break missingId;
            id = R.id.shapeType;
            if ((TextView) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.topBar;
            if ((ConstraintLayout) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.txtOpacity;
            if ((TextView) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.txtShapeSize;
            if ((TextView) ViewFinder.findChildView(id, view) == null) break missingId;
            id = R.id.undoRedo;
            if ((ConstraintLayout) ViewFinder.findChildView(id, view) == null) break missingId;

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Arguments are positional, so their order must match the binding constructor's
            // parameter order.
            this.binding = new ActivityDrawBinding(rootLayout, brush, brushContainer, btnNext,
                    color, colorContainer, imgBack, imgCross, imgRedo,
                    imgUndo, opacity, opacityContainer, options, photoEditorView,
                    shape, shapeColors, shapeContainer, shapeOpacity, shapeRadioGroup,
                    shapeSize);
            setContentView(rootLayout);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The integer tag chooses which action DrawToolListener runs. Tags 1 to 9 go to
            // separate controls here, and tag 0 goes to the discard button in onBackPressed.
            binding.imgBack.setOnClickListener(new DrawToolListener(this, 1));
            // Both fields point at this screen before the seek bars and colour adapter that report
            // to them are wired below.
            this.activity = this;
            this.properties = this;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.shape.setOnClickListener(new DrawToolListener(this, 2));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.brush.setOnClickListener(new DrawToolListener(this, 3));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.opacity.setOnClickListener(new DrawToolListener(this, 4));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.color.setOnClickListener(new DrawToolListener(this, 5));

            new BrushPropertiesFragment().propertiesView = this;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Radio button changes pick the shape type through ShapeToolSelectionListener, which
            // is given tag 0 and this screen.
            binding.shapeRadioGroup.setOnCheckedChangeListener(new ShapeToolSelectionListener(DEFAULT_MODE, this));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both seek bars share this listener; onProgressChanged tells them apart by view id.
            binding.shapeOpacity.setOnSeekBarChangeListener(this);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.shapeSize.setOnSeekBarChangeListener(this);


            // A horizontal list that is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, DEFAULT_MODE, false);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.shapeColors.setLayoutManager(layoutManager);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Lets RecyclerView skip a full layout pass when adapter contents change, because the
            // list's own size does not depend on them.
            binding.shapeColors.setHasFixedSize(true);

            final ColorPickerAdapter colorsAdapter = new ColorPickerAdapter(this);
            // A colour tap reaches this screen through TaggedValueHolder with tag 0.
            colorsAdapter.onColorClickListener = new TaggedValueHolder(DEFAULT_MODE, this);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.shapeColors.setAdapter(colorsAdapter);

            // When the extra is absent, no image is loaded, but the editor below is still built
            // over an empty source.
            String imageUriString = getIntent().getStringExtra("imageUri");
            if (imageUriString != null) {
                Uri imageUri = Uri.parse(imageUriString);
                // Skips Glide's memory cache but keeps both the original data and the decoded
                // result on disk, so a later load of the same uri can come from disk.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageUri).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loads into the editor's source ImageView, which the drawing is layered over.
                request.into(binding.photoEditorView.getSource());
            }
            // Defaults to true when the caller does not pass the extra.
            boolean isPinchTextScalable = getIntent().getBooleanExtra("PINCH_TEXT_SCALABLE", true);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PhotoEditorView editorView = binding.photoEditorView;
            Intrinsics.checkNotNullExpressionValue(editorView, "binding.photoEditorView");
            PhotoEditor.Builder editorConfig = new PhotoEditor.Builder(this, editorView);
            editorConfig.setPinchTextScalable(isPinchTextScalable);
            PhotoEditor photoEditor = editorConfig.build();
            this.photoEditor = photoEditor;
            // Registering this screen is what lets onAddViewListener set hasAddedViews.
            photoEditor.setOnPhotoEditorListener(this);
            PhotoEditor state = this.photoEditor;
            if (state == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                throw null;
            }

            PhotoEditor drawingView = state;
            if (drawingView != null) {
                // With brush mode on, touches on the editor draw strokes instead of acting on the
                // image.
                drawingView.setBrushDrawingMode(true);
            }



            // The builder is stored before it is handed to the editor, so later property callbacks
            // change the same instance the editor was given.
            ShapeBuilder shapeBuilder = this.shapeBuilder = new ShapeBuilder();
            PhotoEditor editor = this.photoEditor;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                throw null;
            }
            PhotoEditor drawingView2 = editor;
            if (drawingView2 != null) {
                drawingView2.setShape(shapeBuilder);
            }


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Close, undo, redo and next use tags 6 to 9.
            binding.imgCross.setOnClickListener(new DrawToolListener(this, 6));
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.imgUndo.setOnClickListener(new DrawToolListener(this, 7));
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.imgRedo.setOnClickListener(new DrawToolListener(this, 8));
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnNext.setOnClickListener(new DrawToolListener(this, 9));
            return;
        }
        // Reached only when some lookup returned null. getResourceName gives a name of the form
        // package:id/entry, such as "com.ai.photo.editor.enhancer:id/btnNext".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        if (hasAddedViews) {
            View view2 = this.getLayoutInflater().inflate(R.layout.discard_dialog, null);
            // The dialog can be cancelled by back or an outside tap, which leaves the screen open
            // with its drawing intact.
            AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                    .setView(view2)
                    .setCancelable(true)
                    .create();
            Window window2 = alertDialog2.getWindow();
            if (window2 != null) {
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows around the dialog content.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            Button discard_Btn = view2.findViewById(R.id.discard_Btn);
            Button no_Btn = view2.findViewById(R.id.no_Btn);
            // Tag 0 routes this click to the discard action, once the dialog is dismissed.
            discard_Btn.setOnClickListener(v -> { alertDialog2.dismiss(); new DrawToolListener(this, 0).onClick(v); });
            // The no button only dismisses the dialog, through DialogDismissListener with tag 1.
            no_Btn.setOnClickListener(new DialogDismissListener(alertDialog2, 1));

            alertDialog2.show();

        } else finish();
    }

    @Override
    public final void onEditTextChangeListener(View rootView, String imagePath, int colorCode) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        throw new NotImplementedError();
    }

    @Override
    public final void onColorChanged(int color) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            throw null;
        }
        ShapeBuilder shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
            throw null;
        }
        shapeBuilder2.withShapeColor(color);
        // This alias is already known to be non-null from the check above, so setShape is always
        // reached.
        PhotoEditor options = editor;
        if (options != null) {
            options.setShape(shapeBuilder2);
        }
    }

    @Override
    public final void onOpacityChanged(int opacity) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            throw null;
        }
        ShapeBuilder shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
            throw null;
        }
        shapeBuilder2.withShapeOpacity(opacity);
        PhotoEditor options = editor;
        if (options != null) {
            options.setShape(shapeBuilder2);
        }
    }

    @Override
    public final void onShapeSizeChanged(int brushSize) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            throw null;
        }
        ShapeBuilder shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
            throw null;
        }
        shapeBuilder2.withShapeSize(brushSize);
        PhotoEditor options = editor;
        if (options != null) {
            options.setShape(shapeBuilder2);
        }
    }

    @Override
    public final void setShape(ShapeType shape) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            throw null;
        }
        ShapeBuilder shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
            throw null;
        }
        shapeBuilder2.withShapeType(shape);
        PhotoEditor options = editor;
        if (options != null) {
            options.setShape(shapeBuilder2);
        }
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int id = seekBar.getId();
        if (id == R.id.shapeOpacity) {
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("properties");
                throw null;
            }
            activity.onOpacityChanged(progress);
        } else if (id == R.id.shapeSize) {
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("properties");
                throw null;
            }
            activity.onShapeSizeChanged(progress);
        }
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }


    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    /**
     * Gives the static exit method access to the framework's back handling, which the override of
     * onBackPressed would otherwise hide.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
