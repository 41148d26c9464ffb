package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;


/** Driving the PhotoEditor screens (editor, draw, filters) as a user does. */
public final class PhotoEditorScreens {
    /**
     * Static helpers only; not instantiated.
     */
    private PhotoEditorScreens() {
    }

    /** Taps the row at the position, scrolling it into view first. */
    static void tapRow(RecyclerView list, int position) {
        // A row out of view has no view holder until it is scrolled to and laid out, which idling
        // runs.
        list.scrollToPosition(position);
        ScreenFiles.idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        row.itemView.performClick();
        ScreenFiles.idle();
    }

    /** The shape, brush, opacity and colour buttons each show their own container and hide the other three. */
    static void assertPanels(Activity screen, View... buttons) {
        // buttons must come in this order (shape, brush, opacity, colour); fewer than four throws.
        int[] containers = {R.id.shapeContainer, R.id.brushContainer, R.id.opacityContainer, R.id.colorContainer};
        for (int i = 0; i < containers.length; i++) {
            buttons[i].performClick();
            for (int j = 0; j < containers.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, screen.findViewById(containers[j]).getVisibility());
            }
        }
    }

    /** Presses next and lets its 500 ms delay pass; the save that follows runs on the main looper. */
    static void next(View button) {
        button.performClick();
        // idleFor advances the looper clock, so the delayed save is due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Next's saved picture, as the result screen was opened with it. */
    static Bitmap savedByNext(Activity screen, View button) throws Exception {
        next(button);
        // The save finishes off the main thread, so the looper is polled until the result screen
        // is queued.
        ScreenFiles.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return ScreenFiles.openedInFinal(screen, "image/png");
    }

    /** The colour at the centre of the picture the view shows, 0 while it shows none. */
    static int centre(ImageView view) {
        Drawable shown = view.getDrawable();
        // A view with no picture, or a non-bitmap drawable, gives 0 (fully transparent).
        if (!(shown instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The saved picture is the size the picture is shown at (the editor trims its empty border), in the colour. */
    static void assertShows(ImageView source, Bitmap saved, int color) {
        // A 1-pixel tolerance allows for rounding when the border is trimmed.
        assertEquals(source.getDrawable().getIntrinsicWidth(), saved.getWidth(), 1);
        assertEquals(source.getDrawable().getIntrinsicHeight(), saved.getHeight(), 1);
        assertEquals(color, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    /** Drags a finger across the editor's drawing layer from (x0, y0) to (x1, y1). */
    static DrawingView stroke(PhotoEditorView editorView, float x0, float y0, float x1, float y1) {
        DrawingView layer = editorView.getDrawingView$photoeditor_release();
        // Strokes have to land on the drawing layer itself, not on the editor view around it.
        swipe(layer, x0, y0, x1, y1);
        ScreenFiles.idle();
        return layer;
    }

    /** Drags a finger across the view from (x0, y0) to (x1, y1), through the midpoint. */
    public static void swipe(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // All events share the down time t and come 10 ms apart; the midpoint move gives the path
        // a segment before it ends.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The layers added on top of the picture (text, emoji, stickers): children past the three of the view itself. */
    static int layers(ViewGroup editorView) {
        // For example, 5 children means 2 added layers.
        return editorView.getChildCount() - 3;
    }

    static View lastLayer(ViewGroup editorView) {
        return editorView.getChildAt(editorView.getChildCount() - 1);
    }

    /** The editor, recording each call as "name[arguments]" before making it. */
    static PhotoEditor recording(PhotoEditor editor, List<String> calls) {
        // A Proxy only works because PhotoEditor is an interface. Calls with no arguments are
        // recorded as "namenull", because Arrays.toString(null) returns "null".
        return (PhotoEditor) Proxy.newProxyInstance(PhotoEditor.class.getClassLoader(), new Class<?>[]{PhotoEditor.class},
                (proxy, method, args) -> {
                    // The call is recorded before it runs, so a call that throws is still in the
                    // list.
                    calls.add(method.getName() + Arrays.toString(args));
                    try {
                        return method.invoke(editor, args);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown so callers see the editor's own exception, not the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                });
    }
}
