/*
 * Robolectric tests of the filter screen on a 50x30 green picture. The strip in eighthView must
 * list every PhotoFilter, and a row sets its filter on the editor and marks filterApplied. Next
 * saves the picture for the result screen, and back asks only once a filter is applied. Views are
 * reached by their generic binding names, with seventhView holding the PhotoEditorView.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersActivityTest {
    private FiltersActivity filters;
    /**
     * The strip is cached in open so each test reaches the filter list without recasting
     * eighthView.
     */
    private RecyclerView strip;

    @Before
    public void open() throws Exception {
        Bitmap green = Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        filters = ScreenFiles.start(FiltersActivity.class, ScreenFiles.imageUri(green), null);
        strip = (RecyclerView) filters.binding.eighthView;
        PhotoEditorView editorView = (PhotoEditorView) filters.binding.seventhView;
        ScreenFiles.idleUntil(() -> editorView.getSource().getDrawable() != null);
    }

    @After
    public void closeGlide() {
        Glide.tearDown();
    }

    @Test
    public void opensThePictureWithEveryFilterInTheStrip() {
        assertEquals(PhotoFilter.values().length, strip.getAdapter().getItemCount());
        assertEquals(Color.GREEN, PhotoEditorScreens.centre(((PhotoEditorView) filters.binding.seventhView).getSource()));
    }

    @Test
    public void aRowSetsItsFilterOnTheEditor() {
        List<String> calls = new ArrayList<>();
        // The wrapper records each setFilterEffect call by filter name, so the test sees which
        // filter reached the editor.
        filters.photoEditor = PhotoEditorScreens.recording(filters.photoEditor, calls);
        // Row 19 is SEPIA, and one tap makes exactly one call.
        PhotoEditorScreens.tapRow(strip, 19);
        assertEquals(List.of("setFilterEffect[SEPIA]"), calls);
        assertTrue(filters.filterApplied);
    }

    @Test
    public void nextSavesThePictureForTheResultScreen() throws Exception {
        // secondView serves as the Next button here.
        Bitmap saved = PhotoEditorScreens.savedByNext(filters, filters.binding.secondView);
        PhotoEditorScreens.assertShows(((PhotoEditorView) filters.binding.seventhView).getSource(), saved, Color.GREEN);
    }

    @Test
    public void backAsksOnlyOnceAFilterIsApplied() {
        FiltersActivity untouched = filters;
        // No filter has been applied, so back closes straight away.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        FiltersActivity filtered = ScreenFiles.start(FiltersActivity.class, null, null);
        // A screen started without a picture still counts tapping row 15 as an applied filter, so
        // fifthView, the back button, must ask first.
        PhotoEditorScreens.tapRow((RecyclerView) filtered.binding.eighthView, 15);
        ScreenFiles.assertBackAsksAndDiscardCloses(filtered, filtered.binding.fifthView::performClick);
    }
}
