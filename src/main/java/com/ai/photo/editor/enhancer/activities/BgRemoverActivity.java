/*
 * Lets the user place a picture, loaded from a content URI passed in the intent, over one of ten
 * solid background colors, then export the result as a PNG. onCreate decodes and rescales the
 * image, then passes it to DetectorHelper.runBitmapDetection together with the picture view and
 * the progress dialog. Swatch clicks recolor the frame behind the picture. The Next button
 * flattens the picture over that color, writes it to the cache directory and shares it through a
 * FileProvider URI, either as the caller's result or by opening FinalActivity. The imageLoaded
 * flag decides whether back asks for confirmation.
 */
package com.ai.photo.editor.enhancer.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.ai.photo.editor.enhancer.R;

import databinding.BgRemoverBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.vision.DetectorHelper;

public final class BgRemoverActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;
    public FrameLayout imageFrame;
    /**
     * Set as soon as an image URI arrives, before decoding is tried. It is read only by
     * onBackPressed.
     */
    public boolean imageLoaded;
    public Button nextButton;
    public ImageView pictureView;
    /**
     * Ten included swatch layouts; each one holds its own color card.
     */
    public View solidBgOne, solidBgTwo, solidBgThree, solidBgFour, solidBgFive, solidBgSix, solidBgSeven, solidBgEight, solidBgNine, solidBgTen;
    public CardView colorCardOne, colorCardTwo, colorCardThree, colorCardFour, colorCardFive, colorCardSix, colorCardSeven, colorCardEight, colorCardNine, colorCardTen;
    public BgRemoverBinding binding;
    public Dialog progressDialog;

    public final DetectorHelper imageHelper = new DetectorHelper(12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BgRemoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back arrow goes through finishOnBack, which calls the superclass back handling
        // directly and so never shows the discard dialog.
        binding.imgBack.setOnClickListener(v -> finishOnBack(this));

        String imageUriString = getIntent().getStringExtra("imageUri");

        // The dialog is shown before any view is wired and cannot be cancelled by the user. It is
        // dismissed either by the detection call or by the load-failure catch below.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.custom_progressbar_layout);
        progressDialog.setCancelable(false);
        progressDialog.show();

        ConstraintLayout bottomLayout = findViewById(R.id.bottom_ConstraintLayout);
        imageFrame = findViewById(R.id.image_FrameLayout);
        nextButton = findViewById(R.id.btnNext);
        pictureView = findViewById(R.id.picture_Iv);
        solidBgOne = findViewById(R.id.solid_Bg_One);
        solidBgTwo = findViewById(R.id.solid_Bg_Two);
        solidBgThree = findViewById(R.id.solid_Bg_Three);
        solidBgFour = findViewById(R.id.solid_Bg_Four);
        solidBgFive = findViewById(R.id.solid_Bg_Five);
        solidBgSix = findViewById(R.id.solid_Bg_Six);
        solidBgSeven = findViewById(R.id.solid_Bg_Seven);
        solidBgEight = findViewById(R.id.solid_Bg_Eight);
        solidBgNine = findViewById(R.id.solid_Bg_Nine);
        solidBgTen = findViewById(R.id.solid_Bg_Ten);

        // Every swatch uses the same card id, so each lookup is scoped to its own container; an
        // activity-wide findViewById would return only the first card.
        colorCardOne = solidBgOne.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardTwo = solidBgTwo.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardThree = solidBgThree.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardFour = solidBgFour.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardFive = solidBgFive.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardSix = solidBgSix.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardSeven = solidBgSeven.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardEight = solidBgEight.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardNine = solidBgNine.findViewById(R.id.bg_Remover_Color_Cv);
        colorCardTen = solidBgTen.findViewById(R.id.bg_Remover_Color_Cv);

        // All colors are fully opaque ARGB values. The click handlers read the color back from the
        // card, so changing a value here also changes the color that swatch paints.
        colorCardOne.setCardBackgroundColor(0xFF3DABF8);
        colorCardTwo.setCardBackgroundColor(0xFF006600);
        colorCardThree.setCardBackgroundColor(0xFFD3D3D3);
        colorCardFour.setCardBackgroundColor(0xFFADD8E6);
        colorCardFive.setCardBackgroundColor(0xFFF5F5DC);
        colorCardSix.setCardBackgroundColor(0xFFB0C4DE);
        colorCardSeven.setCardBackgroundColor(0xFF610C76);
        colorCardEight.setCardBackgroundColor(0xFFC70000);
        colorCardNine.setCardBackgroundColor(0xFF000000);
        colorCardTen.setCardBackgroundColor(0xFFFFFFFF);

        // Next is handled by this activity's onClick; the swatches use their own lambdas.
        nextButton.setOnClickListener(this);
        // Each swatch paints the frame behind the picture with its own color
        colorCardOne.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardOne.getCardBackgroundColor().getDefaultColor()));
        colorCardTwo.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardTwo.getCardBackgroundColor().getDefaultColor()));
        colorCardThree.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardThree.getCardBackgroundColor().getDefaultColor()));
        colorCardFour.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardFour.getCardBackgroundColor().getDefaultColor()));
        colorCardFive.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardFive.getCardBackgroundColor().getDefaultColor()));
        colorCardSix.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardSix.getCardBackgroundColor().getDefaultColor()));
        colorCardSeven.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardSeven.getCardBackgroundColor().getDefaultColor()));
        colorCardEight.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardEight.getCardBackgroundColor().getDefaultColor()));
        colorCardNine.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardNine.getCardBackgroundColor().getDefaultColor()));
        colorCardTen.setOnClickListener(v -> imageFrame.setBackgroundColor(colorCardTen.getCardBackgroundColor().getDefaultColor()));

        // Without the extra, no image is shown and imageLoaded stays false.
        if (imageUriString != null) {
            Uri imageUri = Uri.parse(imageUriString);
            ImageView imageView = this.pictureView;
            imageLoaded = true;
            try {
                ContentResolver contentResolver = this.getContentResolver();
                // Failures are caught together below. This covers an unreadable URI, and also
                // undecodable data, where decodeStream returns null and getWidth then throws.
                InputStream inputStream = contentResolver.openInputStream(imageUri);
                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                int originalWidth = originalBitmap.getWidth();
                int originalHeight = originalBitmap.getHeight();
                float aspectRatio = (float) originalWidth / (float) originalHeight;

                // Landscape images are fitted to the max width, others to the max height
                int newWidth;
                int newHeight;
                int maxWidth = 1200;
                int maxHeight = 1600;
                // Example: 4000x3000 gives a ratio of 1.333, so 1200 wide and
                // (int)(1200/1.333)=900 high. 3000x4000 gives a ratio of 0.75, so 1600 high and
                // 1200 wide. Square or smaller images take the else branch and are scaled up, so
                // 800x800 becomes 1600x1600.
                if (originalWidth > originalHeight) {
                    newWidth = maxWidth;

                    newHeight = (int) (newWidth / aspectRatio);
                } else {
                    newHeight = maxHeight;

                    newWidth = (int) (newHeight * aspectRatio);
                }
                // Passing true asks for filtered (smoothed) scaling.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

                // The non-cancelable progress dialog is handed over with the bitmap. Only a failed
                // load dismisses it here.
                DetectorHelper.runBitmapDetection(imageView, scaledBitmap, progressDialog);


            } catch (Exception e) {
                // Only this path closes the non-cancelable dialog when the image fails to load.
                progressDialog.dismiss();
                Toast.makeText(this, this.getString(R.string.invalid_file_toast), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // Once an image was loaded, back asks before leaving; otherwise it simply finishes.
        if (imageLoaded) {

            View dialogView = getLayoutInflater().inflate(R.layout.discard_dialog, null);

            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(true)
                    .create();

            Window window = alertDialog.getWindow();
            if (window != null) {
                // A transparent window lets the discard layout's own shape and corners show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            Button btnDiscard = dialogView.findViewById(R.id.discard_Btn);
            Button btnCancel = dialogView.findViewById(R.id.no_Btn);

            // This calls the superclass handler rather than this override, so confirming does not
            // reopen the dialog.
            btnDiscard.setOnClickListener(v -> { alertDialog.dismiss(); super.onBackPressed(); });
            btnCancel.setOnClickListener(v -> alertDialog.dismiss());

            alertDialog.show();

        } else {
            finish();
        }
    }

    /**
     * Static entry used by the back arrow. It finishes, then runs the superclass back handling
     * through the private bridge.
     */
    public static void finishOnBack(BgRemoverActivity activity) {
        activity.finish();
        activity.superOnBackPressed();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == nextButton) {
            // The "source" extra chooses where the exported image goes.
            String source = getIntent().getStringExtra("source");

            // The drawing cache captures the view as it is rendered, at the view's size. It is
            // copied first, because disabling the cache releases the cached bitmap.
            pictureView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(pictureView.getDrawingCache());
            pictureView.setDrawingCacheEnabled(false);

            // The frame holds a ColorDrawable only after a swatch click or a color background from
            // the layout; any other background leaves the color at 0.
            Drawable background = imageFrame != null ? imageFrame.getBackground() : null;


            // Zero is fully transparent, so drawColor leaves the canvas clear and the export keeps
            // transparent pixels wherever the picture has none.
            int backgroundColor = 0x0000000;
            if (background instanceof ColorDrawable) {
                backgroundColor = ((ColorDrawable) background).getColor();
            }

            // Flatten the picture onto the chosen background color
            Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawColor(backgroundColor);
            // The picture is drawn at the origin over the color, at the same size, so the color
            // shows only where the picture is transparent.
            canvas.drawBitmap(bitmap, 0f, 0f, null);

            // When the caller is the editor, the PNG is returned as this activity's result and the
            // activity closes.
            if ("EditorActivity".equals(source)) {

                try {
                    // The timestamp in the name keeps earlier exports in the cache from being
                    // overwritten.
                    File tempFile = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".png");

                    try (FileOutputStream out = new FileOutputStream(tempFile)) {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }

                    // The authority is the package name plus ".fileprovider" and must match a
                    // provider registered under that name. The URI it returns is what lets other
                    // activities read the cache file.
                    Uri bitmapImageUri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            tempFile
                    );

                    Intent intent = new Intent();
                    intent.putExtra("processedImageUri", bitmapImageUri.toString());
                    // The caller reads the URI string from the "processedImageUri" extra.
                    setResult(RESULT_OK, intent);

                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
            } else {

                try {
                    // Other callers get a differently prefixed cache file, which is then handed to
                    // FinalActivity.
                    File tempFile = new File(getCacheDir(), "removed_bg_image_" + System.currentTimeMillis() + ".png");

                    try (FileOutputStream out = new FileOutputStream(tempFile)) {
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }

                    Uri bitmapImageUri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            tempFile
                    );

                    // FinalActivity receives the URI under "imageUri". This activity is not
                    // finished, so it stays on the back stack.
                    Intent intent = new Intent(this, FinalActivity.class);
                    intent.putExtra("imageUri", bitmapImageUri.toString());
                    startActivity(intent);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Bridge that lets the static helper reach the superclass back handling without going through
     * this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
