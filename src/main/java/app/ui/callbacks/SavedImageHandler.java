/*
 * A one-argument function whose kind, fixed at construction, picks the work. Kinds 0 to 2 turn a
 * saved-image Uri into navigation or an error toast. Kind 3 renders a collection element as text,
 * kind 4 tries to produce a copy of a Throwable, and any other kind cancels the stored
 * CancelAction. The target's type must match the kind, because each branch casts it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.FiltersActivity;
import com.ai.photo.editor.enhancer.activities.FinalActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.CancelAction;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;

public final class SavedImageHandler extends Lambda implements Function1 {

    public final int kind;

    public final Object target;

    public SavedImageHandler(int kind, Object target) {
        // Arity 1 for the Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onImageSaved((Uri) obj);
                return unit;
            case 1:
                onImageSaved((Uri) obj);
                return unit;
            case 2:
                onImageSaved((Uri) obj);
                return unit;
            case 3:
                // An element that is the collection itself is shown as "(this Collection)" rather
                // than converted, so a collection that contains itself does not print itself.
                return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 4: {
                Throwable th = (Throwable) obj;
                Function1 resultContinuation = (Function1) this.target;
                Object empty;
                try {
                    // If the function returns null, getMessage then throws. Like any throw from
                    // the function, this is caught and ends as null.
                    Throwable copy = (Throwable) resultContinuation.invoke(th);
                    empty = copy;
                    // keep the copy only if it carries the original message
                    if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                        // Example: the original message is boom. A copy whose message is boom, or
                        // equals the original's toString, is kept; any other message yields null.
                        empty = null;
                    }
                } catch (Throwable th2) {
                    empty = ResultKt.createFailure(th2);
                }
                // A recorded failure becomes null, so callers get either the accepted copy or
                // null.
                return (Throwable) (!(empty instanceof Failure) ? empty : null);
            }
            default:
                ((CancelAction) this.target).cancel();
                return unit;
        }
    }

    /**
     * Kind 0 expects a DrawActivity target, kind 1 an EditorActivity and any other kind a
     * FiltersActivity. invoke sends kinds 0, 1 and 2 here, so kind 2 lands in the FiltersActivity
     * branch.
     */
    public final void onImageSaved(Uri uri) {
        switch (this.kind) {
            case 0:
                if (uri != null) {
                    DrawActivity activity = (DrawActivity) this.target;
                    Intent intent = new Intent(activity, (Class<?>) FinalActivity.class);
                    // The Uri travels as a string extra named imageUri, so the receiving screen
                    // has to parse it back.
                    intent.putExtra("imageUri", uri.toString());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText((DrawActivity) this.target, "Failed to save edited image", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                if (uri != null) {
                    EditorActivity activity = (EditorActivity) this.target;
                    Intent intent = new Intent(activity, (Class<?>) FinalActivity.class);
                    intent.putExtra("imageUri", uri.toString());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText((EditorActivity) this.target, "Failed to save edited image", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (uri != null) {
                    FiltersActivity activity = (FiltersActivity) this.target;
                    Intent intent = new Intent(activity, (Class<?>) FinalActivity.class);
                    intent.putExtra("imageUri", uri.toString());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText((FiltersActivity) this.target, "Failed to save edited image", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

}
