/*
 * Turns a radio-button choice of drawing shape into a ShapeType and applies it to one of three
 * owners chosen by kind. Kind 0 is a DrawActivity, kind 1 an EditorActivity, and any other kind a
 * ShapePropertiesFragment's shapePropertiesView. The line, oval and rectangle buttons map to
 * shared singleton shapes. The arrow button creates a new Arrow each time, and every other id
 * falls back to the brush.
 */
package app.ui.callbacks;

import android.widget.RadioGroup;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;

import kotlin.jvm.internal.Intrinsics;

import ja.burhanrashid52.photoeditor.shape.ShapeType;
import fragments.ShapePropertiesFragment;
import fragments.ShapePropertiesView;

public final class ShapeToolSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    /**
     * Cast per kind in onCheckedChanged; a target of the wrong type throws ClassCastException on
     * the first selection change.
     */
    public final Object payload;

    public ShapeToolSelectionListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The locals do not match their names: type holds Brush, value holds Rectangle, capacity
        // holds Oval and state holds Line.
        ShapeType type = ShapeType.Brush.INSTANCE;
        ShapeType value = ShapeType.Rectangle.INSTANCE;
        ShapeType capacity = ShapeType.Oval.INSTANCE;
        // state is a fresh local on each call, so replacing it with an Arrow below does not affect
        // later selections.
        ShapeType state = ShapeType.Line.INSTANCE;
        Object offset = this.payload;
        switch (this.kind) {
            case 0: {
                DrawActivity drawActivity = (DrawActivity) offset;
                int defaultMode = DrawActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(drawActivity, "this$0");
                // properties is late-initialised. If it is unset, selecting a shape throws
                // UninitializedPropertyAccessException and no shape changes.
                DrawActivity properties = drawActivity.properties;
                if (properties == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("properties");
                    throw null;
                }
                switch (checkedId) {
                    case R.id.arrowRadioButton:
                        // Overwriting state before falling through makes the line case apply the
                        // Arrow. For the line button itself, state still holds Line.
                        state = new ShapeType.Arrow();
                        // falls through: the arrow is applied like the line
                    case R.id.lineRadioButton:
                        properties.setShape(state);
                        break;
                    case R.id.ovalRadioButton:
                        properties.setShape(capacity);
                        break;
                    case R.id.rectRadioButton:
                        properties.setShape(value);
                        break;
                    // Any other id, including -1 when the group's selection is cleared, selects
                    // the brush.
                    default:
                        properties.setShape(type);
                        break;
                }
                return;
            }
            // Same mapping as kind 0, applied to the EditorActivity's properties.
            case 1: {
                EditorActivity editorActivity = (EditorActivity) offset;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditorActivity properties = editorActivity.properties;
                if (properties == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("properties");
                    throw null;
                }
                switch (checkedId) {
                    case R.id.arrowRadioButton:
                        state = new ShapeType.Arrow();
                        // falls through: the arrow is applied like the line
                    case R.id.lineRadioButton:
                        properties.setShape(state);
                        break;
                    case R.id.ovalRadioButton:
                        properties.setShape(capacity);
                        break;
                    case R.id.rectRadioButton:
                        properties.setShape(value);
                        break;
                    default:
                        properties.setShape(type);
                        break;
                }
                return;
            }
            default: {
                ShapePropertiesFragment fragment = (ShapePropertiesFragment) offset;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Here each button has its own case with no fall-through, and each case reads
                // shapePropertiesView again.
                switch (checkedId) {
                    case R.id.arrowRadioButton: {
                        ShapePropertiesView propertiesView = fragment.shapePropertiesView;
                        // checkNotNull throws NullPointerException if the fragment's view is null,
                        // so no shape is applied.
                        Intrinsics.checkNotNull(propertiesView);
                        // A new Arrow on each selection, unlike the singleton shapes used by the
                        // other cases.
                        propertiesView.setShape(new ShapeType.Arrow());
                        break;
                    }
                    case R.id.lineRadioButton: {
                        ShapePropertiesView propertiesView = fragment.shapePropertiesView;
                        Intrinsics.checkNotNull(propertiesView);
                        propertiesView.setShape(state);
                        break;
                    }
                    case R.id.ovalRadioButton: {
                        ShapePropertiesView propertiesView = fragment.shapePropertiesView;
                        Intrinsics.checkNotNull(propertiesView);
                        propertiesView.setShape(capacity);
                        break;
                    }
                    case R.id.rectRadioButton: {
                        ShapePropertiesView propertiesView = fragment.shapePropertiesView;
                        Intrinsics.checkNotNull(propertiesView);
                        propertiesView.setShape(value);
                        break;
                    }
                    // Unmatched ids, including -1, fall back to the brush, as in the activity
                    // branches.
                    default: {
                        ShapePropertiesView propertiesView = fragment.shapePropertiesView;
                        Intrinsics.checkNotNull(propertiesView);
                        propertiesView.setShape(type);
                        break;
                    }
                }
                return;
            }
        }
    }
}
