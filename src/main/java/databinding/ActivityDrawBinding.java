/*
 * Holds the twenty views of the drawing screen's layout, assigned once by the constructor. Five
 * constructor arguments land in fields with other names, so the field a caller reads is not always
 * the argument of the same name.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * View binding of activity_draw. The option panels go by their roles: toolOptionsLayout is options, and the
 * shape, brush, opacity and color containers are brushSizeLayout, opacityLayout, colorLayout and eraserLayout.
 */
public final class ActivityDrawBinding {
    /**
     * The layout's root view; it is the constructor's first argument.
     */
    public final ConstraintLayout root;
    public final LinearLayout brush;
    public final ConstraintLayout opacityLayout;
    public final Button btnNext;
    public final LinearLayout color;
    public final ConstraintLayout eraserLayout;
    public final ImageView imgBack;
    public final ImageView imgCross;
    public final ImageView imgRedo;
    public final ImageView imgUndo;
    public final LinearLayout opacity;
    public final ConstraintLayout colorLayout;
    public final ConstraintLayout toolOptionsLayout;
    public final PhotoEditorView photoEditorView;
    public final LinearLayout shape;
    public final RecyclerView shapeColors;
    public final ConstraintLayout brushSizeLayout;
    public final SeekBar shapeOpacity;
    public final RadioGroup shapeRadioGroup;
    public final SeekBar shapeSize;

    /**
     * Takes the root plus nineteen views in layout order. Every argument is stored unchanged, and
     * only brushContainer, colorContainer, opacityContainer, options and shapeContainer go into
     * fields named differently from themselves.
     */
    public ActivityDrawBinding(ConstraintLayout root, LinearLayout brush, ConstraintLayout brushContainer,
            Button btnNext, LinearLayout color, ConstraintLayout colorContainer, ImageView imgBack, ImageView imgCross,
            ImageView imgRedo, ImageView imgUndo, LinearLayout opacity, ConstraintLayout opacityContainer,
            ConstraintLayout options, PhotoEditorView photoEditorView, LinearLayout shape, RecyclerView shapeColors,
            ConstraintLayout shapeContainer, SeekBar shapeOpacity, RadioGroup shapeRadioGroup, SeekBar shapeSize) {
        this.root = root;
        this.brush = brush;
        // Pairing rule: the brush container is read through opacityLayout, so renaming the field
        // or the argument alone would make callers show the wrong panel.
        this.opacityLayout = brushContainer;
        this.btnNext = btnNext;
        this.color = color;
        // The colour container is kept in eraserLayout, not colorLayout; code that shows colour
        // options must read this field.
        this.eraserLayout = colorContainer;
        this.imgBack = imgBack;
        this.imgCross = imgCross;
        this.imgRedo = imgRedo;
        this.imgUndo = imgUndo;
        this.opacity = opacity;
        // The opacity container is kept in colorLayout, the counterpart of the crossing on the
        // line above.
        this.colorLayout = opacityContainer;
        this.toolOptionsLayout = options;
        this.photoEditorView = photoEditorView;
        this.shape = shape;
        this.shapeColors = shapeColors;
        // The shape container ends up in brushSizeLayout, so shape options are shown and hidden
        // through this field.
        this.brushSizeLayout = shapeContainer;
        this.shapeOpacity = shapeOpacity;
        this.shapeRadioGroup = shapeRadioGroup;
        this.shapeSize = shapeSize;
    }
}
