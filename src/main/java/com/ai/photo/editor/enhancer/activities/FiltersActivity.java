/*
 * Shows one picture in a photo editor view and lets the user pick a filter for it from a
 * horizontal list. onCreate finds every required view, builds the binding and loads the picture
 * named by the "imageUri" extra with Glide. It then builds the PhotoEditor and attaches the filter
 * adapter and the click listeners. onFilterSelected needs the editor that onCreate stores. It sets
 * a flag that onBackPressed reads to decide between finishing at once and showing a discard
 * dialog.
 */
package com.ai.photo.editor.enhancer.activities;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.NotImplementedError;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import g2.ActivityBinding;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.FiltersClickListener;

import adapters.FilterAdapter;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.ViewType;

import listeners.PhotoTouchListener;


public final class FiltersActivity extends AppCompatActivity implements OnPhotoEditorListener, PhotoTouchListener {
   public static final int DEFAULT_STATE = 0;
   public static final int DEFAULT_VALUE = DEFAULT_STATE;
   /**
    * Set once in onCreate. Calling onFilterSelected before that ends in an uninitialized-property
    * exception that names "photoEditor".
    */
   public PhotoEditor photoEditor;
   public ActivityBinding binding;
   /**
    * Starts false. The first filter selection sets it to true, and nothing here sets it back.
    * While it is true, a back press opens the discard dialog instead of finishing.
    */
   public boolean filterApplied;
   /**
    * Built in the constructor with this activity as its argument, so there is one adapter for each
    * activity instance. onCreate attaches it to the filter list.
    */
   public final FilterAdapter filterAdapter;

   public FiltersActivity() {
      this.filterAdapter = new FilterAdapter(this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated with no parent and is not attached, so it becomes the content only
      // at setContentView below.
      View inflatedView = this.getLayoutInflater().inflate(R.layout.activity_filters, null, false);
      // Before each lookup this holds the id about to be searched. If a lookup fails, the final
      // throw names the first view not found. For example, if btnNext is found but filterContainer
      // is not, the message names filterContainer.
      int missingViewId = R.id.btnNext;
      Button btnNext = (Button)ViewFinder.findChildView(R.id.btnNext, inflatedView);
      if (btnNext != null) {
         missingViewId = R.id.filterContainer;
         ConstraintLayout filterContainer = (ConstraintLayout)ViewFinder.findChildView(R.id.filterContainer, inflatedView);
         if (filterContainer != null) {
            missingViewId = R.id.heading;
            TextView heading = (TextView)ViewFinder.findChildView(R.id.heading, inflatedView);
            if (heading != null) {
               missingViewId = R.id.imgBack;
               ImageView imgBack = (ImageView)ViewFinder.findChildView(R.id.imgBack, inflatedView);
               if (imgBack != null) {
                  // The layout root must be a ConstraintLayout for this cast. It is passed to the
                  // binding twice, as the root and as one of the view slots.
                  ConstraintLayout rootView = (ConstraintLayout)inflatedView;
                  missingViewId = R.id.photoEditorView;
                  PhotoEditorView photoEditorView = (PhotoEditorView)ViewFinder.findChildView(R.id.photoEditorView, inflatedView);
                  if (photoEditorView != null) {
                     missingViewId = R.id.rvFilterView;
                     RecyclerView rvFilterView = (RecyclerView)ViewFinder.findChildView(R.id.rvFilterView, inflatedView);
                     if (rvFilterView != null) {
                        missingViewId = R.id.topBar;
                        ConstraintLayout topBar = (ConstraintLayout)ViewFinder.findChildView(R.id.topBar, inflatedView);
                        if (topBar != null) {
                           // The slots used below map as follows: secondView is btnNext, fifthView
                           // is imgBack, seventhView is photoEditorView and eighthView is
                           // rvFilterView.
                           this.binding = new ActivityBinding(rootView, (View) btnNext, (View) filterContainer, (View) heading, (View) imgBack, (View) rootView, (View) photoEditorView, (View) rvFilterView, (View) topBar, 1);
                           // The switch has only a default branch, so its body runs whatever the
                           // value is.
                           switch (1) {
                              default:
                                 this.setContentView((View)rootView);
                                 ActivityBinding currentBinding = this.binding;
                                 // binding was assigned just above, so this guard and the later
                                 // ones throw only if the field has been cleared in between.
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((ImageView)currentBinding.fifthView).setOnClickListener((new FiltersClickListener(this, 0)));
                                 // When the extra is missing, no picture is loaded, but the
                                 // editor, the list and the buttons are still set up.
                                 String imageUriString = this.getIntent().getStringExtra("imageUri");
                                 // Defaults to true when the caller does not pass the extra.
                                 boolean pinchScaleEnabled = this.getIntent().getBooleanExtra("PINCH_TEXT_SCALABLE", true);
                                 if (imageUriString != null) {
                                    Uri imageUri = Uri.parse(imageUriString);
                                    // The request skips Glide's memory cache but keeps both the
                                    // source data and the decoded result in the disk cache.
                                    RequestBuilder request = (RequestBuilder)((RequestBuilder)Glide.with(this).load(imageUri).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // Glide loads asynchronously, so the editor below is built
                                    // before the bitmap reaches the source view.
                                    request.into(((PhotoEditorView)currentBinding.seventhView).getSource());
                                 }

                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 PhotoEditorView boundEditorView = (PhotoEditorView)currentBinding.seventhView;
                                 Intrinsics.checkNotNullExpressionValue(boundEditorView, "binding.photoEditorView");
                                 // The builder binds the editor to the bound PhotoEditorView. The
                                 // pinch setting must be made before build() to take effect.
                                 PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, boundEditorView);
                                 editorBuilder.setPinchTextScalable(pinchScaleEnabled);
                                 PhotoEditor editor = editorBuilder.build();
                                 this.photoEditor = editor;
                                 // Editor callbacks such as add, remove and view-change now arrive
                                 // at this activity's overrides.
                                 editor.setOnPhotoEditorListener(this);
                                 // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false
                                 // keeps the items in normal, non-reversed order.
                                 LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((RecyclerView)currentBinding.eighthView).setLayoutManager(layoutManager);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((RecyclerView)currentBinding.eighthView).setAdapter(this.filterAdapter);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((Button)currentBinding.secondView).setOnClickListener(new FiltersClickListener(this, 1));
                                 // Returning here skips the missing-view throw at the end.
                                 return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName gives the full "package:id/name"
      // form, for example one ending in ":id/topBar".
      String missingId = inflatedView.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   // Finishes the screen and then runs the default back handling.
   public static void finishFromBack(FiltersActivity this$0) {
      // Throws at once if no activity is passed.
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The activity finishes first. Then the superclass back handling runs through
      // callSuperOnBackPressed, which avoids this class's override. Going through the override
      // would reopen the discard dialog while filterApplied is true.
      this$0.finish();
      this$0.callSuperOnBackPressed();
   }

   @Override
   public final void onRemoveViewListener(ViewType viewType, int index) {
      Intrinsics.checkNotNullParameter(viewType, "viewType");
      throw new NotImplementedError();
   }

   @Override
   public final void onStartViewChangeListener(ViewType viewType) {
      throw new NotImplementedError();
   }

   @Override
   public final void onEditTextChangeListener(View rootView, String imagePath, int color) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      throw new NotImplementedError();
   }

   @Override
   public final void onStopViewChangeListener(ViewType viewType) {
      throw new NotImplementedError();
   }

   /**
    * Applies the chosen effect to the editor's source image and marks the screen as changed. Any
    * selection sets the flag, whatever the effect is.
    */
   @Override
   public final void onFilterSelected(PhotoFilter filterEffect) {
      PhotoEditor editor = this.photoEditor;
      if (editor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
         throw null;
      }

      editor.setFilterEffect(filterEffect);
      this.filterApplied = true;
   }

   @Override
   public final void onAddViewListener(ViewType viewType, int index) {
      Intrinsics.checkNotNullParameter(viewType, "viewType");
      throw new NotImplementedError();
   }

   @Override
   public final void onTouchSourceImage(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Only logs the event at debug level, and the touch is not handled any further.
      Log.d("TAG", "onTouchView() called with: event = [" + event + "]");
   }

   @Override
   public final void onBackPressed() {

      // With no filter applied, the screen closes at once without asking.
      if (this.filterApplied) {

         // Inflate the custom layout for the dialog
         View dialogView = getLayoutInflater().inflate(R.layout.discard_dialog, null);

         // Create the dialog
         AlertDialog dialog = new AlertDialog.Builder(this)
                 .setView(dialogView)
                 .setCancelable(true)
                 .create();

         // Set transparent background for the window
         Window window = dialog.getWindow();
         if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows around the dialog content.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         // Set up button functionality
         Button discardBtn = dialogView.findViewById(R.id.discard_Btn);
         Button noBtn = dialogView.findViewById(R.id.no_Btn);

         // The dialog is dismissed before the click is passed to FiltersClickListener with code 2,
         // which receives the clicked view.
         discardBtn.setOnClickListener(v -> { dialog.dismiss(); new FiltersClickListener(this,2).onClick(v); });
         // The "no" button hands the dialog to DialogDismissListener with code 3.
         noBtn.setOnClickListener(new DialogDismissListener(dialog ,3));

         // Show the dialog
         dialog.show();

      } else {
        // This finishes directly and does not call the superclass back handling.
        finish();
      }

   }

   /**
    * Lets the static finishFromBack reach AppCompatActivity's back handling, since super cannot be
    * called from a static method.
    */
   private void callSuperOnBackPressed() {
      super.onBackPressed();
   }
}
