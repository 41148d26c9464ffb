/*
 * Receives results for the home screen. Kind 1 takes a picked image Uri, and any other kind takes
 * a success flag from a camera capture; both open the editor with an imageUri extra. The same
 * class also serves as the drawer's item listener and as the completion listener for a review-info
 * request.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import app.util.ActionHandler;

import androidx.core.content.FileProvider;

import app.vision.NullChecks;

import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.HomeActivity;

import java.io.File;

import com.google.android.material.navigation.NavigationView;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HomeResultHandler implements NavigationView.OnNavigationItemSelectedListener, ActivityResultCallback, OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final HomeActivity home;

    public HomeResultHandler(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.home = homeActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 1:
                Uri selectedImageUri = (Uri) result;
                NullChecks.requireParameter(this.home, "this$0");
                // A null Uri opens nothing.
                if (selectedImageUri != null) {
                    Intent intent = new Intent(this.home, (Class<?>) EditorActivity.class);
                    intent.putExtra("imageUri", selectedImageUri.toString());
                    this.home.startActivity(intent);
                    break;
                }
                break;
            default:
                Boolean isSuccess = (Boolean) result;
                NullChecks.requireParameter(this.home, "this$0");
                NullChecks.requireValue(isSuccess, "isSuccess");
                if (isSuccess.booleanValue()) {
                    // On success, the image comes from captured_image.jpg in the external cache.
                    // It is exposed through a FileProvider whose authority is the package name
                    // plus .fileprovider, so a package org.example gives org.example.fileprovider.
                    File file = new File(this.home.getExternalCacheDir(), "captured_image.jpg");
                    HomeActivity homeActivity = this.home;
                    Uri uri = FileProvider.getUriForFile(homeActivity, homeActivity.getPackageName() + ".fileprovider", file);
                    Intent intent2 = new Intent(this.home, (Class<?>) EditorActivity.class);
                    intent2.putExtra("imageUri", uri.toString());
                    this.home.startActivity(intent2);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        NullChecks.requireParameter(this.home, "this$0");
        NullChecks.requireParameter(task, "task");
        // getResult is called only after isSuccessful because Task.getResult throws for a failed
        // task; failed tasks are dropped.
        if (task.isSuccessful()) {
            ReviewInfo payload = task.getResult();
        }
    }

    /** The drawer's items (kind 0); ActionHandler holds their handling. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // A new ActionHandler is built for each selection. Its return value tells NavigationView
        // whether to show the item as selected.
        return new ActionHandler(this).onMenuItemSelected(null, item);
    }
}
