/*
 * Saves the edited bitmap on a background thread and returns its location to the caller of the
 * editor. onPreExecute shows a progress dialog. On Android 10 and later, doInBackground inserts a
 * MediaStore image under the Pictures directory; on older versions it writes a file under external
 * storage and requests a media scan. onPostExecute dismisses the dialog, sets RESULT_OK with the
 * Uri as intent data and finishes the activity. When a FileNotFoundException or IOException is
 * caught, the Uri is null but the result is still RESULT_OK.
 */
package editor.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.util.AppUtils;
import strings.PathUtils;

public final class SaveBitmapTask extends AsyncTask<Bitmap,Void,Uri> {

    public final DsPhotoEditorActivity editor;
    public ProgressDialog progressDialog;

    public SaveBitmapTask(DsPhotoEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    protected Uri doInBackground(Bitmap... bitmaps) {
        // Only the first bitmap passed to execute is saved.
        Bitmap bitmap = bitmaps[0];
        Uri uri;

        boolean isTransparent = false;
        String extension;
        String mimeType;
        CompressFormat format;
        String result = editor.D;
        String folderName = "DS_Photo_Editor";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {
                ContentResolver contentResolver = editor.getContentResolver();
                ContentValues contentValue = new ContentValues();
                String imageName;

                // Only pixel (0,0) is tested. A corner with alpha 0 makes the whole image count as
                // transparent, so it is saved as PNG to keep its alpha channel. Anything else is
                // saved as JPEG at quality 100.
                isTransparent = (Color.alpha(bitmap.getPixel(0, 0)) == 0);

                extension = isTransparent?".png":".jpg";
                // editor.D, trimmed, names the folder when it is non-blank; null or blank keeps
                // DS_Photo_Editor.
                folderName = (result != null && result.trim().length()!=0)?result.trim():folderName;

                String path = PathUtils.concat(new StringBuilder().append(Environment.DIRECTORY_PICTURES), File.separator, folderName);
                // The name is photo_editor_ds_ followed by the current millisecond time and the
                // extension, so two saves in the same millisecond get the same name.
                imageName = "photo_editor_ds_" + System.currentTimeMillis() + extension;

                contentValue.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
                contentValue.put(MediaStore.Images.Media.MIME_TYPE, isTransparent?"image/png":"image/jpeg");
                contentValue.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path);

                // insert can return null. In that case, or when openOutputStream returns null,
                // nothing is written and control falls through to return null.
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue);

                if (uri != null) {
                    // The stream is closed even when compressing or flushing throws.
                    try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                        if (outputStream != null) {

                            format = isTransparent?CompressFormat.PNG:CompressFormat.JPEG;

                            bitmap.compress(format, 100, outputStream);
                            // The Uri is returned only after compress and flush complete inside
                            // the try, so the stream is closed before the caller sees it.
                            outputStream.flush();

                            return uri;
                        }
                    }
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {

                isTransparent = (Color.alpha(bitmap.getPixel(0, 0)) == 0);
                extension = isTransparent?".png":".jpg";
                format = isTransparent?CompressFormat.PNG:CompressFormat.JPEG;
                mimeType = isTransparent?"image/png":"image/jpeg";

                folderName = (result != null && result.trim().length()!=0)?result.trim():folderName;
                // The result variable is reused here to hold the file name, after its folder value
                // has been consumed.
                result = "photo_editor_ds_" + System.currentTimeMillis() + extension;

                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                File myDir = new File(path, folderName);
                // The return value of mkdir is ignored, so an existing folder is fine. If the
                // folder cannot be created, FileOutputStream throws FileNotFoundException, which
                // is caught and leads to a null result.
                myDir.mkdir();
                File file = new File (myDir, result);

                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    bitmap.compress(format, 100, outputStream);
                    outputStream.flush();
                }

                // The scan is requested so the new file is indexed as media. It runs
                // asynchronously with no completion callback, so the Uri returned is a file Uri
                // rather than a MediaStore one.
                MediaScannerConnection.scanFile(editor,
                        new String[] { file.getAbsolutePath() },
                        new String[] { mimeType }, null);

                return Uri.fromFile(file);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Uri uri) {
        super.onPostExecute(uri);

        // The null and isShowing checks keep dismiss from running on a dialog that was never
        // created or is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Intent intent = new Intent();
        intent.setData(uri);
        editor.setResult(Activity.RESULT_OK, intent);

        editor.finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is created on the main thread before the background work starts, and
        // onPostExecute reads it from the field.
        progressDialog = AppUtils.createProgressDialog(
                editor, editor.getString(R.string.ds_photo_editor_finish_up_loading_indicator)
        );

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
