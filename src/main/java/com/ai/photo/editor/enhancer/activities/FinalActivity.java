/*
 * Shows the finished picture named by the "imageUri" extra, with a back button plus save and share
 * buttons. onCreate looks up every required view in order and fails with the id of the first one
 * missing. It then builds the binding and sets the content. After that it loads the picture into
 * the image view and wires the buttons: ShareClickListener gets the uri for both save and share,
 * and the back image gets MultiActionClickListener.
 */
package com.ai.photo.editor.enhancer.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import g2.ActivityBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.MultiActionClickListener;
import app.ui.callbacks.ShareClickListener;

public final class FinalActivity extends AppCompatActivity {
   public static final int DEFAULT_STATE = 0;
   /**
    * Assigned in onCreate before any use. The null guards throw an uninitialized-property
    * exception naming "binding".
    */
   public ActivityBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View inflatedView = this.getLayoutInflater().inflate(R.layout.activity_final, null, false);
      // Tracks the id being searched, so a failed lookup reports the first view not found. For
      // example, if btnSave and btnShare are found but btns is not, the message names btns.
      int missingViewId = R.id.btnSave;
      ConstraintLayout btnSave = (ConstraintLayout)ViewFinder.findChildView(R.id.btnSave, inflatedView);
      if (btnSave != null) {
         missingViewId = R.id.btnShare;
         ConstraintLayout btnShare = (ConstraintLayout)ViewFinder.findChildView(R.id.btnShare, inflatedView);
         if (btnShare != null) {
            missingViewId = R.id.btns;
            ConstraintLayout btns = (ConstraintLayout)ViewFinder.findChildView(R.id.btns, inflatedView);
            if (btns != null) {
               missingViewId = R.id.finalImage;
               ImageView finalImage = (ImageView)ViewFinder.findChildView(R.id.finalImage, inflatedView);
               if (finalImage != null) {
                  missingViewId = R.id.imgBack;
                  ImageView imgBack = (ImageView)ViewFinder.findChildView(R.id.imgBack, inflatedView);
                  if (imgBack != null) {
                     missingViewId = R.id.imgSave;
                     ImageView imgSave = (ImageView)ViewFinder.findChildView(R.id.imgSave, inflatedView);
                     if (imgSave != null) {
                        missingViewId = R.id.imgShare;
                        ImageView imgShare = (ImageView)ViewFinder.findChildView(R.id.imgShare, inflatedView);
                        if (imgShare != null) {
                           missingViewId = R.id.topBar;
                           ConstraintLayout topBar = (ConstraintLayout)ViewFinder.findChildView(R.id.topBar, inflatedView);
                           if (topBar != null) {
                              // The slots used below map as follows: secondView is btnSave,
                              // thirdView is btnShare, fifthView is finalImage and sixthView is
                              // imgBack.
                              this.binding = new ActivityBinding((ConstraintLayout)inflatedView, (View) btnSave, (View) btnShare, (View) btns, (View) finalImage, (View) imgBack, (View) imgSave, (View) imgShare, (View) topBar, 2);
                              // Only a default branch exists, so the body always runs.
                              switch (2) {
                                 default:
                                    this.setContentView(inflatedView);
                                    ActivityBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    ((ImageView)currentBinding.sixthView).setOnClickListener((new MultiActionClickListener(0, this)));

                                    // A missing extra leaves imageUri null. The image is then not
                                    // loaded, but both button listeners still receive the null
                                    // uri.
                                    String imageUriString = this.getIntent().getStringExtra("imageUri");
                                    Uri imageUri = imageUriString != null ? Uri.parse(imageUriString) : null;
                                    if (imageUri != null) {
                                       // The screens save to one cache file under one uri, so Glide's caches
                                       // would show the picture saved before this one.
                                       RequestBuilder request = Glide.with(this).load(imageUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       // The request targets finalImage, and Glide fills it
                                       // asynchronously.
                                       request.into((ImageView)currentBinding.fifthView);
                                    }

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }


                                    ((ConstraintLayout)currentBinding.thirdView).setOnClickListener(new ShareClickListener(imageUri, this));
                                    // The share button above takes (uri, activity), and the save
                                    // button below takes (activity, uri), so they use two
                                    // different ShareClickListener constructors.
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    ((ConstraintLayout)currentBinding.secondView).setOnClickListener((new ShareClickListener(this, imageUri)));
                                    // Returning here skips the missing-view throw below.
                                    return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The message carries the full "package:id/name"
      // of the missing view.
      String missingId = inflatedView.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
