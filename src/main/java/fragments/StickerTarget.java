/*
 * Takes a decoded sticker bitmap from Glide and adds it to the photo editor of the screen that set
 * the sheet's listener.
 */
package fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Adds the decoded sticker to the editor that the sticker sheet serves. */
public final class StickerTarget extends CustomTarget<Bitmap> {
    public final StickerFragment fragment;

    public StickerTarget(StickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast throws ClassCastException if the listener is not an EditorActivity.
     */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((EditorActivity) fragment.listener).getPhotoEditor().addImage(resource);
    }

    /**
     * Nothing to release here, because the bitmap was already handed to the editor and this target
     * keeps no reference to it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
