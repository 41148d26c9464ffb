// Stand-in for the DsPhotoEditor SDK's editor screen (the SDK is served by no registry). It shows the image and hosts
// the project's own pieces: BitmapLoadCallback fits the loaded image, BottomBarFragment and its panels edit it,
// SaveBitmapTask saves it, and ResultClickListener / NoOpClickListener answer the leave dialog.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dsphotoeditor.sdk.R;

import editor.tasks.BitmapLoadCallback;
import editor.tasks.NoOpClickListener;
import editor.tasks.ResultClickListener;
import editor.tasks.SaveBitmapTask;
import editor.ui.BottomBarFragment;

import loader.BitmapTarget;

public class DsPhotoEditorActivity extends Activity implements View.OnClickListener,
        FragmentManager.OnBackStackChangedListener {

    /** The image the crop, sticker, text and draw screens hand back. */
    public static Bitmap H;
    /** The shown image: the working copy. */
    public ImageView x;
    /** Progress indicator over the image. */
    public View B;
    /** The open tool (0-14). */
    public int t = -1;
    /** The chosen frame's drawable id, -1 for none. */
    public int v = -1;
    /** Output folder name under Pictures. */
    public String D;
    private Bitmap original;
    private Bitmap display;
    private Drawable undo;
    private TextView title;
    private View done;
    private View apply;
    private View cancel;

    public static void g(DsPhotoEditorActivity editor, Bitmap bitmap) {
        editor.original = bitmap;
    }

    public static Bitmap b(DsPhotoEditorActivity editor) {
        return editor.original;
    }

    public static void p(DsPhotoEditorActivity editor, Bitmap bitmap) {
        editor.display = bitmap;
    }

    public static Bitmap i(DsPhotoEditorActivity editor) {
        return editor.display;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor);
        Intent intent = getIntent();
        findViewById(R.id.ds_photo_editor_root).setBackgroundColor(intent.getIntExtra("ds_main_background_color", 0xfff5f5f5));
        findViewById(R.id.ds_photo_editor_top_bar).setBackgroundColor(intent.getIntExtra("ds_tool_bar_background_color", 0xff000000));
        D = intent.getStringExtra("ds_photo_editor_output_directory");
        x = findViewById(R.id.ds_photo_editor_image);
        B = findViewById(R.id.ds_photo_editor_progress);
        title = findViewById(R.id.ds_photo_editor_title);
        done = findViewById(R.id.ds_photo_editor_btn_done);
        apply = findViewById(R.id.ds_photo_editor_btn_apply);
        cancel = findViewById(R.id.ds_photo_editor_btn_cancel);
        done.setOnClickListener(this);
        apply.setOnClickListener(this);
        cancel.setOnClickListener(this);
        getFragmentManager().addOnBackStackChangedListener(this);
        if (state == null) {
            // The bar reads its options (ds_photo_editor_tools_to_hide) from the intent's extras.
            BottomBarFragment bar = new BottomBarFragment();
            Bundle extras = intent.getExtras();
            bar.setArguments(extras != null ? extras : new Bundle());
            getFragmentManager().beginTransaction().add(R.id.ds_photo_editor_bottom_bar_fragment_container, bar).commit();
        }
        ProgressDialog dialog = AppUtils.createProgressDialog(this, getString(R.string.ds_photo_editor_loading));
        dialog.show();
        BitmapTarget target = new BitmapLoadCallback(this, dialog);
        Glide.with(this).load(intent.getData()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                target.onDrawableLoaded(drawable);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                target.showLoadError();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** Shows a tool's name in the top bar. */
    public void x(String name) {
        title.setText(name);
    }

    /** Keeps the image from before the open tool, for its Cancel. */
    public void v(Drawable before) {
        undo = before;
    }

    public Bitmap r() {
        return ((BitmapDrawable) x.getDrawable()).getBitmap();
    }

    /** Saves the shown image and returns it to the caller. */
    public void q() {
        new SaveBitmapTask(this).execute(r());
    }

    @Override
    public void onClick(View view) {
        if (view == done) {
            q();
        } else {
            closeTool(view == cancel);
        }
    }

    private void closeTool(boolean restore) {
        if (restore && undo != null) {
            x.setImageDrawable(undo);
        }
        undo = null;
        getFragmentManager().popBackStack();
    }

    @Override
    public void onBackStackChanged() {
        boolean tool = getFragmentManager().getBackStackEntryCount() > 0;
        done.setVisibility(tool ? View.GONE : View.VISIBLE);
        apply.setVisibility(tool ? View.VISIBLE : View.GONE);
        cancel.setVisibility(tool ? View.VISIBLE : View.GONE);
        if (!tool) {
            title.setText(R.string.ds_photo_editor_title);
        }
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            closeTool(true);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.ds_photo_editor_exit_title)
                .setPositiveButton(R.string.ds_photo_editor_save, new ResultClickListener(this, 0))
                .setNegativeButton(R.string.ds_photo_editor_discard, new ResultClickListener(this, 1))
                .setNeutralButton(R.string.ds_photo_editor_cancel, new NoOpClickListener())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && H != null) {
            x.setImageBitmap(H);
            p(this, H);
        }
    }
}
