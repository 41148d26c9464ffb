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

import adapters.ColorsAdapter;

import app.vision.f9_2;
import app.vision.m_2;

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.DrawToolListener;
import app.ui.callbacks.ShapeToolSelectionListener;
import app.ui.callbacks.TaggedValueHolder;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.google.android.gms.internal.ads.g31;

import databinding.ActivityDrawBinding;

import e3.p_2;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.save.d_2;
import app.editor.save.o_2;
import app.editor.save.p0_2;
import app.editor.save.w_2;

import ui.PropertiesListener;
import ui.PropertiesSheet;
import ui.ShapePropertiesView;

import v9.g_2;
import v9.j_2;

import z.e_2;

public final class DrawActivity extends AppCompatActivity implements o_2, SeekBar.OnSeekBarChangeListener, PropertiesListener, ShapePropertiesView {

    public static final int DEFAULT_MODE = 0;
    public w_2 photoEditor;
    public DrawActivity activity;
    public ActivityDrawBinding binding;
    public boolean hasAddedViews;
    public g_2 shapeBuilder;

    /**
     * Calls finish() and then the superclass back handling directly, so the discard dialog in
     * onBackPressed is not shown a second time.
     */
    public static void exit(DrawActivity activity) {
        m_2.f(activity, "this$0");
        activity.finish();
        activity.superOnBackPressed();
    }

    @Override
    public final void x(p0_2 viewType, int numberOfAddedViews) {
        m_2.f(viewType, "viewType");
        Log.d("TAG", "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + ']');
        // Marks the session as having unsaved content, so the back press shows the discard prompt
        // instead of finishing at once.
        this.hasAddedViews = true;
    }

    @Override
    public final void B(p0_2 viewType, int numberOfAddedViews) {
        m_2.f(viewType, "viewType");
        Log.d("TAG", "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + ']');
    }

    @Override
    public final void i(p0_2 viewType) {
        Log.d("TAG", "onStartViewChangeListener() called with: viewType = [" + viewType + ']');
    }

    @Override
    public final void r(p0_2 viewType) {
        Log.d("TAG", "onStopViewChangeListener() called with: viewType = [" + viewType + ']');
    }

    @Override
    public final void y(MotionEvent event) {
        m_2.f(event, "event");
        Log.d("TAG", "onTouchView() called with: event = [" + event + ']');
    }

    @Override
    public final void onCreate(Bundle salvedInstanceState) {
        super.onCreate(salvedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_draw, null, false);
        int id;
        // Every view of the layout must be present; a missing one ends in the exception below.
        missingId:
        {
            id = R.id.arrowRadioButton;
            if ((RadioButton) f9_2.q(id, view) == null) break missingId;
            id = R.id.brush;
            LinearLayout brush = (LinearLayout) f9_2.q(id, view);
            if (brush == null) break missingId;
            id = R.id.brushContainer;
            ConstraintLayout brushContainer = (ConstraintLayout) f9_2.q(id, view);
            if (brushContainer == null) break missingId;
            id = R.id.brushRadioButton;
            if ((RadioButton) f9_2.q(id, view) == null) break missingId;
            id = R.id.btnNext;
            Button btnNext = (Button) f9_2.q(id, view);
            if (btnNext == null) break missingId;
            id = R.id.color;
            LinearLayout color = (LinearLayout) f9_2.q(id, view);
            if (color == null) break missingId;
            id = R.id.colorContainer;
            ConstraintLayout colorContainer = (ConstraintLayout) f9_2.q(id, view);
            if (colorContainer == null) break missingId;
            id = R.id.editContainer;
            if ((LinearLayout) f9_2.q(id, view) == null) break missingId;
            id = R.id.heading;
            if ((TextView) f9_2.q(id, view) == null) break missingId;
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) f9_2.q(id, view);
            if (imgBack == null) break missingId;
            id = R.id.imgCross;
            ImageView imgCross = (ImageView) f9_2.q(id, view);
            if (imgCross == null) break missingId;
            id = R.id.imgRedo;
            ImageView imgRedo = (ImageView) f9_2.q(id, view);
            if (imgRedo == null) break missingId;
            id = R.id.imgUndo;
            ImageView imgUndo = (ImageView) f9_2.q(id, view);
            if (imgUndo == null) break missingId;
            id = R.id.lineRadioButton;
            if ((RadioButton) f9_2.q(id, view) == null) break missingId;
            id = R.id.opacity;
            LinearLayout opacity = (LinearLayout) f9_2.q(id, view);
            if (opacity == null) break missingId;
            id = R.id.opacityContainer;
            ConstraintLayout opacityContainer = (ConstraintLayout) f9_2.q(id, view);
            if (opacityContainer == null) break missingId;
            id = R.id.options;
            ConstraintLayout options = (ConstraintLayout) f9_2.q(id, view);
            if (options == null) break missingId;
            id = R.id.ovalRadioButton;
            if ((RadioButton) f9_2.q(id, view) == null) break missingId;
            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = (PhotoEditorView) f9_2.q(id, view);
            if (photoEditorView == null) break missingId;
            id = R.id.rectRadioButton;
            if ((RadioButton) f9_2.q(id, view) == null) break missingId;
            id = R.id.shape;
            LinearLayout shape = (LinearLayout) f9_2.q(id, view);
            if (shape == null) break missingId;
            id = R.id.shapeColors;
            RecyclerView shapeColors = (RecyclerView) f9_2.q(id, view);
            if (shapeColors == null) break missingId;
            id = R.id.shapeContainer;
            ConstraintLayout shapeContainer = (ConstraintLayout) f9_2.q(id, view);
            if (shapeContainer == null) break missingId;
            id = R.id.shapeOpacity;
            SeekBar shapeOpacity = (SeekBar) f9_2.q(id, view);
            if (shapeOpacity == null) break missingId;
            id = R.id.shapeRadioGroup;
            RadioGroup shapeRadioGroup = (RadioGroup) f9_2.q(id, view);
            if (shapeRadioGroup == null) break missingId;
            id = R.id.shapeSize;
            SeekBar shapeSize = (SeekBar) f9_2.q(id, view);
            if (shapeSize == null) break missingId;
            id = R.id.shapeType;
            if ((TextView) f9_2.q(id, view) == null) break missingId;
            id = R.id.topBar;
            if ((ConstraintLayout) f9_2.q(id, view) == null) break missingId;
            id = R.id.txtOpacity;
            if ((TextView) f9_2.q(id, view) == null) break missingId;
            id = R.id.txtShapeSize;
            if ((TextView) f9_2.q(id, view) == null) break missingId;
            id = R.id.undoRedo;
            if ((ConstraintLayout) f9_2.q(id, view) == null) break missingId;

            ConstraintLayout rootLayout = (ConstraintLayout) view;
            this.binding = new ActivityDrawBinding(rootLayout, brush, brushContainer, btnNext,
                    color, colorContainer, imgBack, imgCross, imgRedo,
                    imgUndo, opacity, opacityContainer, options, photoEditorView,
                    shape, shapeColors, shapeContainer, shapeOpacity, shapeRadioGroup,
                    shapeSize);
            setContentView(rootLayout);

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            // The integer tag passed to each DrawToolListener selects which action runs on click.
            // Tags 0 to 9 are each used once in this class, so reusing one would repeat another
            // button's behaviour.
            binding.imgBack.setOnClickListener(new DrawToolListener(this, 1));
            // onProgressChanged forwards through this field, so it must be set before either seek
            // bar can report progress.
            this.activity = this;
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shape.setOnClickListener(new DrawToolListener(this, 2));

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.brush.setOnClickListener(new DrawToolListener(this, 3));

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.opacity.setOnClickListener(new DrawToolListener(this, 4));

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.color.setOnClickListener(new DrawToolListener(this, 5));

            new PropertiesSheet().propertiesListener = this;
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            // DEFAULT_MODE (0) is used here as the listener's tag, not as a shape.
            binding.shapeRadioGroup.setOnCheckedChangeListener(new ShapeToolSelectionListener(DEFAULT_MODE, this));

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shapeOpacity.setOnSeekBarChangeListener(this);

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shapeSize.setOnSeekBarChangeListener(this);


            LinearLayoutManager layoutManager = new LinearLayoutManager(DEFAULT_MODE);
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shapeColors.setLayoutManager(layoutManager);
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shapeColors.setHasFixedSize(true);

            final ColorsAdapter colorsAdapter = new ColorsAdapter(this);
            // Colour taps are delivered back to this activity through tag 0.
            colorsAdapter.clickListener = new TaggedValueHolder(DEFAULT_MODE, this);
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.shapeColors.setAdapter(colorsAdapter);

            // Without an "imageUri" extra, no image is loaded into the source view, but the editor
            // is still built over the empty view.
            String imageUriString = getIntent().getStringExtra("imageUri");
            if (imageUriString != null) {
                Uri imageUri = Uri.parse(imageUriString);
                n_2 request = (n_2) ((n_2) b_2.b(this).d(this).l(imageUri).o()).d(p_2.a);
                if (binding == null) {
                    m_2.i("binding");
                    throw null;
                }
                request.z(binding.photoEditorView.getSource());
            }
            // Pinch scaling of text stays on unless the caller passes false explicitly.
            boolean isPinchTextScalable = getIntent().getBooleanExtra("PINCH_TEXT_SCALABLE", true);

            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            PhotoEditorView editorView = binding.photoEditorView;
            m_2.e(editorView, "binding.photoEditorView");
            e_2 editorConfig = new e_2(this, editorView);
            editorConfig.a = isPinchTextScalable;
            w_2 photoEditor = new w_2(editorConfig);
            this.photoEditor = photoEditor;
            // The activity is registered as the listener in three places, so add, remove, touch
            // and change events all arrive at the callbacks above.
            photoEditor.h = this;
            photoEditor.l.w = this;
            photoEditor.f.c = this;
            w_2 state = this.photoEditor;
            if (state == null) {
                m_2.i("photoEditor");
                throw null;
            }

            // The drawing layer may be absent. When present, it is switched on and shown so that
            // touches draw straight away without a separate "start drawing" step.
            d_2 drawingView = state.e;
            if (drawingView != null) {
                drawingView.w = true;
                drawingView.z = false;
                drawingView.setVisibility(View.VISIBLE);
            }



            // One builder instance is shared. Every property callback mutates this same object and
            // reassigns it, so colour, opacity, size and shape accumulate rather than resetting
            // each other.
            g_2 shapeBuilder = this.shapeBuilder = new g_2();
            w_2 editor = this.photoEditor;
            if (editor == null) {
                m_2.i("photoEditor");
                throw null;
            }
            d_2 drawingView2 = editor.e;
            if (drawingView2 != null) {
                drawingView2.setCurrentShapeBuilder(shapeBuilder);
            }


            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            // Cross, undo, redo and next are wired only after photoEditor exists, because their
            // actions act on it.
            binding.imgCross.setOnClickListener(new DrawToolListener(this, 6));
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.imgUndo.setOnClickListener(new DrawToolListener(this, 7));
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.imgRedo.setOnClickListener(new DrawToolListener(this, 8));
            if (binding == null) {
                m_2.i("binding");
                throw null;
            }
            binding.btnNext.setOnClickListener(new DrawToolListener(this, 9));
            return;
        }
        // Reports the resource name of the first id that failed, since `id` holds the last id that
        // was tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        // Set only by the add-view callback and never cleared, even when views are removed. Once
        // anything has been added, back always asks before discarding, even if the canvas is empty
        // again.
        if (hasAddedViews) {
            View view2 = this.getLayoutInflater().inflate(R.layout.discard_dialog, null);
            AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                    .setView(view2)
                    .setCancelable(true)
                    .create();
            Window window2 = alertDialog2.getWindow();
            if (window2 != null) {
                // A fully transparent background lets the rounded or custom background of
                // discard_dialog show instead of the default dialog frame.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            Button discard_Btn = view2.findViewById(R.id.discard_Btn);
            Button no_Btn = view2.findViewById(R.id.no_Btn);
            // Tag 0 routes this click to the discard action. The dialog itself is not dismissed
            // here.
            discard_Btn.setOnClickListener(new DrawToolListener(this, 0));
            // Tag 1 on DialogDismissListener closes the dialog and leaves the activity and its
            // edits untouched.
            no_Btn.setOnClickListener(new DialogDismissListener(alertDialog2, 1));

            alertDialog2.show();

        } else finish();
    }

    @Override
    public final void q(View rootView, String imagePath, int colorCode) {
        m_2.f(rootView, "rootView");
        // Always throws, so this callback must not be reached from this screen.
        throw new g31();
    }

    @Override
    public final void onColorChanged(int color) {
        // Stores the colour in the shared builder, then hands the builder to the drawing layer
        // again so the next stroke uses it. If no drawing layer exists, the value is kept in the
        // builder only.
        w_2 editor = photoEditor;
        if (editor == null) {
            m_2.i("photoEditor");
            throw null;
        }
        g_2 shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            m_2.i("shapeBuilder");
            throw null;
        }
        shapeBuilder2.d = color;
        d_2 options = editor.e;
        if (options != null) {
            options.setCurrentShapeBuilder(shapeBuilder2);
        }
    }

    @Override
    public final void onOpacityChanged(int opacity) {
        w_2 editor = photoEditor;
        if (editor == null) {
            m_2.i("photoEditor");
            throw null;
        }
        g_2 shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            m_2.i("shapeBuilder");
            throw null;
        }
        shapeBuilder2.c = opacity;
        d_2 options = editor.e;
        if (options != null) {
            options.setCurrentShapeBuilder(shapeBuilder2);
        }
    }

    @Override
    public final void onShapeSizeChanged(int brushSize) {
        w_2 editor = photoEditor;
        if (editor == null) {
            m_2.i("photoEditor");
            throw null;
        }
        g_2 shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            m_2.i("shapeBuilder");
            throw null;
        }
        shapeBuilder2.b = brushSize;
        d_2 options = editor.e;
        if (options != null) {
            options.setCurrentShapeBuilder(shapeBuilder2);
        }
    }

    @Override
    public final void onShapePicked(j_2 shape) {
        w_2 editor = photoEditor;
        if (editor == null) {
            m_2.i("photoEditor");
            throw null;
        }
        g_2 shapeBuilder2 = shapeBuilder;
        if (shapeBuilder2 == null) {
            m_2.i("shapeBuilder");
            throw null;
        }
        shapeBuilder2.a = shape;
        d_2 options = editor.e;
        if (options != null) {
            options.setCurrentShapeBuilder(shapeBuilder2);
        }
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        m_2.f(seekBar, "seekBar");
        int id = seekBar.getId();
        if (id == R.id.shapeOpacity) {
            if (activity == null) {
                m_2.i("properties");
                throw null;
            }
            activity.onOpacityChanged(progress);
        } else if (id == R.id.shapeSize) {
            if (activity == null) {
                m_2.i("properties");
                throw null;
            }
            activity.onShapeSizeChanged(progress);
        }
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        m_2.f(seekBar, "seekBar");
    }


    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        m_2.f(seekBar, "seekBar");
    }

    /**
     * Lets exit() reach the platform back handling while bypassing this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
