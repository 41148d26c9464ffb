/*
 * Turns a picked image into a sketch and lets the user keep or discard it. onCreate checks that
 * every layout view exists, reads the "imageUri" extra, decodes and rescales the image, runs it
 * through SketchRenderer and shows the result in pictureIv. The Next button captures what
 * pictureIv shows, flattens it over the frame's background colour and writes a PNG to the cache
 * directory. A "source" extra of EditorActivity sends the file's FileProvider URI back as a
 * result; any other source opens FinalActivity. backPressed, set in onCreate, decides whether back
 * shows the discard dialog or just finishes.
 */
package com.ai.photo.editor.enhancer.activities;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.ai.photo.editor.enhancer.R;

import app.views.ViewFinder;

import sketch.SketchSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.MultiActionClickListener;

import render.SketchRenderer;

public final class SketchActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public FrameLayout imageFrameLayout;
    public Button nextButton;
    public ImageView pictureIv;
    /**
     * Set to true as soon as an imageUri extra is present, even if decoding then fails; while
     * true, back opens the discard dialog instead of finishing.
     */
    public boolean backPressed = false;

    // Discard action: closes the screen without showing the discard dialog again
    public static void closeAndExit(SketchActivity sketchActivity) {
        // superOnBackPressed reaches AppCompatActivity's handler directly, bypassing this class's
        // onBackPressed override.
        sketchActivity.finish();
        sketchActivity.superOnBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_sketch, null, false);
        // Every view of the layout is required
        int missingId = 0;
        if (ViewFinder.findChildView(R.id.btnNext, rootView) == null) {
            missingId = R.id.btnNext;
        } else if (ViewFinder.findChildView(R.id.heading, rootView) == null) {
            missingId = R.id.heading;
        } else if (ViewFinder.findChildView(R.id.image_FrameLayout, rootView) == null) {
            missingId = R.id.image_FrameLayout;
        } else if (ViewFinder.findChildView(R.id.imgBack, rootView) == null) {
            missingId = R.id.imgBack;
        } else if (ViewFinder.findChildView(R.id.picture_Iv, rootView) == null) {
            missingId = R.id.picture_Iv;
        } else if (ViewFinder.findChildView(R.id.topBar, rootView) == null) {
            missingId = R.id.topBar;
        }
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so the layout's root element has to be one.
        SketchActivity.this.setContentView((ConstraintLayout) rootView);
        String stringExtra = SketchActivity.this.getIntent().getStringExtra("imageUri");
        SketchActivity sketchActivity = SketchActivity.this;
        sketchActivity.imageFrameLayout = (FrameLayout) sketchActivity.findViewById(R.id.image_FrameLayout);
        SketchActivity sketchActivity2 = SketchActivity.this;
        sketchActivity2.nextButton = (Button) sketchActivity2.findViewById(R.id.btnNext);
        SketchActivity sketchActivity3 = SketchActivity.this;
        sketchActivity3.pictureIv = (ImageView) sketchActivity3.findViewById(R.id.picture_Iv);
        Button button = SketchActivity.this.nextButton;
        button.setOnClickListener(this);
        // With no imageUri extra nothing is loaded, the image view stays empty and back finishes
        // at once.
        if (stringExtra != null) {
            Uri fromFile = Uri.parse(stringExtra);
            ImageView imageView = SketchActivity.this.pictureIv;
            SketchActivity sketchActivity4 = SketchActivity.this;
            sketchActivity4.backPressed = true;
            try {
                ContentResolver contentResolver = sketchActivity4.getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(fromFile);
                // An undecodable stream gives null, so getWidth throws and the catch shows the
                // invalid-file toast.
                Bitmap mainBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                int originalWidth = mainBitmap.getWidth();
                int originalHeight = mainBitmap.getHeight();
                float aspectRatio = (float) originalWidth / (float) originalHeight;
                int newWidth;
                int newHeight;
                // Landscape images get width 1200 and others get height 1600, keeping the ratio;
                // for example 4000x3000 gives ratio 1.333 and 1200x900, 3000x4000 gives ratio 0.75
                // and 1200x1600, and a square 2000x2000 takes the else branch and becomes
                // 1600x1600.
                if (originalWidth > originalHeight) {
                    newWidth = 1200;
                    newHeight = (int) (((float) 1200) / aspectRatio);
                } else {
                    newHeight = 1600;
                    newWidth = (int) (((float) 1600) * aspectRatio);
                }
                // Smaller images are enlarged to the same targets; the true flag asks for filtered
                // scaling.
                Bitmap mainBitmap2 = Bitmap.createScaledBitmap(mainBitmap, newWidth, newHeight, true);
                SketchSource sketchSource = new SketchSource(SketchActivity.this, mainBitmap2);
                Bitmap filterBitmap = new SketchRenderer(sketchSource).c();
                imageView.setImageBitmap(filterBitmap);
            } catch (Exception e) {
                Toast.makeText(SketchActivity.this, SketchActivity.this.getString(R.string.invalid_file_toast), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressed) {
            View inflate = getLayoutInflater().inflate(R.layout.discard_dialog, null);
            // Cancelable, so tapping outside or pressing back closes the dialog without
            // discarding.
            AlertDialog create = new AlertDialog.Builder(this).setView(inflate).setCancelable(true).create();
            if (create.getWindow() != null) {
                // A transparent window background lets the discard_dialog layout draw its own
                // background instead of the default dialog frame.
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            Button discardButton = (Button) inflate.findViewById(R.id.discard_Btn);
            Button noButton = (Button) inflate.findViewById(R.id.no_Btn);
            // The dialog is dismissed before the click handler runs, so it is closed whatever the
            // handler does next.
            discardButton.setOnClickListener(v -> { create.dismiss(); new MultiActionClickListener(3, SketchActivity.this).onClick(v); });
            noButton.setOnClickListener(new DialogDismissListener(create, 5));
            create.show();
            return;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            String stringExtra = getIntent().getStringExtra("source");
            pictureIv.setDrawingCacheEnabled(true);
            // The drawing cache holds the view as drawn, at the ImageView's on-screen size rather
            // than the rendered bitmap's size; createBitmap copies it before the cache is switched
            // off and released.
            Bitmap bitmap = Bitmap.createBitmap(pictureIv.getDrawingCache());
            pictureIv.setDrawingCacheEnabled(false);
            Drawable background = imageFrameLayout != null ? imageFrameLayout.getBackground() : null;
            ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
            // A missing or non-colour frame background gives 0, fully transparent, so the PNG
            // keeps its transparent areas.
            int colorDrawable2 = colorDrawable != null ? colorDrawable.getColor() : 0;
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // The colour is painted first and the capture drawn over it at the origin, so
            // transparent pixels of the sketch take the frame's colour.
            canvas.drawColor(colorDrawable2);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            try {
                // Only the exact string EditorActivity returns a result; a null or any other
                // source goes on to FinalActivity.
                if ("EditorActivity".equals(stringExtra)) {
                    File file = new File(SketchActivity.this.getCacheDir(), "image_" + System.currentTimeMillis() + ".png");
                    // try-with-resources closes the stream before the file is exposed through
                    // FileProvider.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        result.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    }
                    // getUriForFile needs a provider declared under the package name plus
                    // .fileprovider whose paths cover the cache directory.
                    Uri fileuri = FileProvider.getUriForFile(SketchActivity.this, SketchActivity.this.getPackageName() + ".fileprovider", file);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("processedImageUri", fileuri.toString());
                    // -1 is Activity.RESULT_OK; the caller reads the file URI from
                    // processedImageUri.
                    SketchActivity.this.setResult(-1, returnIntent);
                    finish();
                    return;
                }
                File file2 = new File(SketchActivity.this.getCacheDir(), "removed_bg_image_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream outputStream2 = new FileOutputStream(file2)) {
                    result.compress(Bitmap.CompressFormat.PNG, 100, outputStream2);
                }
                Uri fileuri2 = FileProvider.getUriForFile(SketchActivity.this, SketchActivity.this.getPackageName() + ".fileprovider", file2);
                Intent intent = new Intent(SketchActivity.this, FinalActivity.class);
                intent.putExtra("imageUri", fileuri2.toString());
                // This activity is not finished here, so going back from FinalActivity returns to
                // the sketch.
                SketchActivity.this.startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(SketchActivity.this, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets the static closeAndExit reach the superclass back handling, which only code inside this
     * class can call through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
