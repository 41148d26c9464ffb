/*
 * Copies the image behind a content Uri into a timestamped JPEG in a subfolder of the public
 * Pictures directory, then asks the media scanner to index it and shows a toast. It runs when
 * execute is called as a PendingAction. A null Uri does nothing, and an IOException while opening
 * or copying shows the failure toast instead.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import actions.PendingAction;

import kotlin.io.CloseableKt;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.FinalActivity;
import com.google.android.gms.internal.ads.ai0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageSaver implements PendingAction {
    public final Uri uri;
    public final FinalActivity activity;

    public ImageSaver(Uri uri, FinalActivity finalActivity) {
        this.uri = uri;
        this.activity = finalActivity;
    }

    @Override
    public final void execute() {
        Uri uri = this.uri;
        if (uri != null) {
            FinalActivity finalActivity = this.activity;
            // The pattern yields day, month, four-digit year, hour from 0 to 23, minute and second
            // as 14 digits, so saves within the same second target the same file name.
            String returnedValue = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(new Date());
            File answer = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Enhancer");
            // The subfolder is created only when missing and is shared by every save.
            if (!answer.exists()) {
                answer.mkdirs();
            }
            String str = ai0.l("Photo Enhancer ", returnedValue, ".jpg");
            File answer2 = new File(answer, str);
            try {
                InputStream inputStream = finalActivity.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    // Copy the image into the public Pictures folder, closing both streams like Kotlin's use {}
                    try {
                        OutputStream outputStream = new FileOutputStream(answer2);
                        try {
                            byte[] buffer = new byte[8192];
                            // read returns -1 at the end of the stream, which ends the loop. Each
                            // pass writes only the bytes actually read, up to 8192.
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the stream and attaches any close failure to th
                            // as a suppressed exception, so the original error is the one
                            // rethrown.
                            CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(inputStream, th3);
                        throw th3;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                }
                // Let the media scanner pick up the new file
                finalActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(answer2)));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(finalActivity, finalActivity.getString(R.string.image_saved_toast), 0).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(finalActivity, finalActivity.getString(R.string.fail_toast), 0).show();
            }
        }
    }
}
