/*
 * An Android screen that edits one picture. On creation it inflates its layout, checks that every
 * required view exists, and builds a PhotoEditor on the PhotoEditorView. It then routes clicks,
 * seek bar moves, colour picks and shape choices into the shared ShapeBuilder, which is handed
 * back to the editor after each change. The first picture comes from the "imageUri" extra through
 * Glide or from the launching intent's data. Later pictures arrive through onActivityResult. Undo
 * and redo start disabled and are switched on by the editor's add and remove callbacks. Back opens
 * a confirmation dialog before the screen closes.
 */
package com.ai.photo.editor.enhancer.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.karumi.dexter.Dexter;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.IOException;
import java.util.Arrays;

import adapters.FilterAdapter;
import adapters.ColorPickerAdapter;
import adapters.ToolClickListener;

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.EditorPanelClickListener;
import app.ui.callbacks.ExistingTextEditCallback;
import callbacks.PermissionCallback;
import app.ui.callbacks.ShapeToolSelectionListener;
import app.ui.callbacks.TaggedValueHolder;

import app.binding.EditorBinding;

import app.dialogs.AddTextDialog;
import fragments.EmojiFragment;
import fragments.BrushPropertiesFragment;
import fragments.OrientationTask;
import fragments.PanelListener;
import fragments.SeekBarTask;
import fragments.ShapePropertiesFragment;
import fragments.ShapePropertiesView;
import fragments.StickerFragment;

import listeners.PermissionErrorListener;

import listeners.PhotoTouchListener;

import permissions.PermissionGroup;
import permissions.PermissionListener;
import permissions.PermissionRequester;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import app.vision.DetectorHelper;
import app.views.ViewFinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * Serves as the listener for the editor library, its own clicks, both seek bars, the tool and
 * filter lists and the property sheets, so every control reports back to this single instance.
 */
public final class EditorActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener, OrientationTask, ShapePropertiesView, SeekBarTask, PanelListener, ToolClickListener, PhotoTouchListener, SeekBar.OnSeekBarChangeListener {
   public static final int defaultIndex = 0;
   /**
    * Holds the same value as defaultIndex, which is zero.
    */
   public static final int DEFAULT_CODE = defaultIndex;
   public TextView txtCurrentTool;
   public PhotoEditorView photoEditorView;
   public RecyclerView rvTools;
   /**
    * Both flags are set to true by the constructor and never change, so every call that passes
    * them to setEnabled turns that button on.
    */
   public final boolean undoEnabled;
   public final boolean redoEnabled;
   public String imageUriString;
   public RecyclerView rvFilters;
   public View imgUndo;
   public View imgRedo;
   public ConstraintLayout mainLayout;
   /** The root layout under the name the filter tool reads. */
   public ConstraintLayout rootView;
   public BrushPropertiesFragment propertiesBSFragment;
   public EmojiFragment emojiBSFragment;
   public StickerFragment stickerBSFragment;
   /**
    * The casts decide which listener interface each adapter sees this screen through. The tools
    * list reports through ToolClickListener and the filters list through PhotoTouchListener.
    */
   public final FilterAdapter toolsAdapter = new FilterAdapter((ToolClickListener) this);
   public final FilterAdapter filtersAdapter = new FilterAdapter((PhotoTouchListener) this);
   public ShapeBuilder shapeBuilder;
   public PhotoEditor photoEditor;
   public final ConstraintSet constraintSet;
   public EditorBinding binding;
   /**
    * Set to this in onCreate before the seek bar listeners are attached; onProgressChanged calls
    * the shape setters through this field.
    */
   public EditorActivity activity;
   /** The listener the shape and colour controls report to (this screen once created), as they read it. */
   public EditorActivity properties;

   /**
    * Fixes the undo and redo flags at true, so the add, remove and click handlers can enable those
    * buttons unconditionally.
    */
   public EditorActivity() {
      this.undoEnabled = true;
      this.redoEnabled = true;
      this.constraintSet = new ConstraintSet();
   }

   // Closes the editor after the user confirmed discarding the changes.
   public static void onDiscardConfirmed(EditorActivity activity) {
      // finish() comes first, then the framework's back handling through superOnBackPressed. That
      // bypasses this class's onBackPressed override, so the discard dialog is not opened again.
      activity.finish();
      activity.superOnBackPressed();
   }

   /** The discard button's action under the name its listener calls. */
   public static void closeEditor(EditorActivity activity) {
      onDiscardConfirmed(activity);
   }

   @Override
   public final void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
      Log.d("EditImageActivity", "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
      this.imgUndo.setEnabled(this.undoEnabled);
      this.imgRedo.setEnabled(this.redoEnabled);
   }

   public final PhotoEditor getPhotoEditor() {
      return this.photoEditor;
   }

   @Override
   public final void setShapeSize(int size) {
      PhotoEditor editor = this.getPhotoEditor();
      ShapeBuilder builder = this.shapeBuilder;
      builder.withShapeSize(size);
      editor.setShape(builder);
      this.txtCurrentTool.setText(R.string.label_brush);
   }

   @Override
   public final void setShapeColor(int color) {
      PhotoEditor editor = this.getPhotoEditor();
      ShapeBuilder builder = this.shapeBuilder;
      builder.withShapeColor(color);
      editor.setShape(builder);
      this.txtCurrentTool.setText(R.string.label_brush);
   }

   @Override
   public final void setShapeOpacity(int opacity) {
      PhotoEditor editor = this.getPhotoEditor();
      ShapeBuilder builder = this.shapeBuilder;
      builder.withShapeOpacity(opacity);
      editor.setShape(builder);
      this.txtCurrentTool.setText(R.string.label_brush);
   }

   /** The brush properties as the colour rows and properties sheets report them. */
   @Override
   public final void onColorChanged(int color) {
      setShapeColor(color);
   }

   @Override
   public final void onOpacityChanged(int opacity) {
      setShapeOpacity(opacity);
   }

   @Override
   public final void onShapeSizeChanged(int size) {
      setShapeSize(size);
   }

   @Override
   public final void onStartViewChangeListener(ViewType viewType) {
      Log.d("EditImageActivity", "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
   }

   @Override
   public final void setShape(ShapeType shape) {
      PhotoEditor editor = this.getPhotoEditor();
      ShapeBuilder builder = this.shapeBuilder;
      builder.withShapeType(shape);
      PhotoEditor drawingView = editor;
      if (drawingView != null) {
         drawingView.setShape(builder);
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == -1 && requestCode == 53) {
         // The picked Uri is kept as text so the other tools read the same picture. With no
         // returned Intent the text becomes "null".
         this.imageUriString = String.valueOf(data != null ? data.getData() : null);

         try {
            // keeps the IOException handler valid for the compiler
            if (false) {
               throw (IOException) null;
            }
            PhotoEditor editor = this.getPhotoEditor();
            // Removes every view added on the old picture before the new one is loaded into the
            // source view.
            editor.clearAllViews();
            RequestManager requestManager = Glide.with(this);
            String uriString = this.imageUriString;
            RequestBuilder requestBuilder = requestManager.load(uriString);
            requestBuilder.into(this.photoEditorView.getSource());
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      if (requestCode == 1 && resultCode == -1) {
         // Request 1 carries its picture as the "processedImageUri" string extra rather than as
         // data. The memory cache is skipped, but the disk cache is still used.
         String uriString = this.imageUriString = String.valueOf(data != null ? data.getStringExtra("processedImageUri") : null);
         RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(Uri.parse(uriString)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
         requestBuilder.into(this.photoEditorView.getSource());
      }
   }

   @Override
   @SuppressLint({"NonConstantResourceId", "MissingPermission"})
   public void onClick(View view) {
      View redoView;
      boolean redoState;
      switch (view.getId()) {
         case R.id.imgClose: {
            // Resets the filter to PhotoFilter.NONE and hides the buttons row (8 is View.GONE), so
            // closing discards the filter preview.
            this.getPhotoEditor().setFilterEffect(PhotoFilter.NONE);
            this.binding.btns.setVisibility(8);
            return;
         }
         case R.id.imgGallery: {
            // The permission list is passed as a fresh copy. The static
            // PermissionRequester.activity is set before check() so the permission callbacks can
            // reach this screen.
            String[] permissions = PermissionGroup.PERMISSIONS;
            PermissionCallback callback = new PermissionCallback(this, 2);
            PermissionRequester.activity = this;
            Dexter.withContext(this).withPermissions(Arrays.copyOf(permissions, permissions.length)).withListener(new PermissionListener(callback)).withErrorListener(new PermissionErrorListener(1, this)).check();
            return;
         }
         case R.id.imgRedo:
            // After a redo there is something to undo again, so undo is switched on; redo stays
            // enabled only if the editor's redo() returns true.
            this.imgUndo.setEnabled(this.undoEnabled);
            redoView = this.imgRedo;
            redoState = this.getPhotoEditor().redo();
            break;
         case R.id.imgTick:
            // Hides the buttons row but keeps whatever filter is applied, unlike imgClose.
            this.binding.btns.setVisibility(8);
            return;
         case R.id.imgUndo:
            // The undo button follows what undo() returns, while redo is switched on because an
            // undone step can be redone.
            this.imgUndo.setEnabled(this.getPhotoEditor().undo());
            redoView = this.imgRedo;
            redoState = this.redoEnabled;
            break;
         default:
            return;
      }

      redoView.setEnabled(redoState);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_editor, null, false);
      int id;
      // binds the layout; leaves the block with the id of the first missing view
      bind: {
         // Each id is stored before its lookup. On the first missing view the break leaves that id
         // behind, and the exception after the block names it.
         id = R.id.arrowRadioButton;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.brush;
         LinearLayout brush = (LinearLayout) ViewFinder.find(id, rootView);
         if (brush == null) break bind;
         id = R.id.brushContainer;
         ConstraintLayout brushContainer = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (brushContainer == null) break bind;
         id = R.id.brushRadioButton;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.btnNext;
         Button btnNext = (Button) ViewFinder.find(id, rootView);
         if (btnNext == null) break bind;
         id = R.id.btns;
         ConstraintLayout btns = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (btns == null) break bind;
         id = R.id.color;
         LinearLayout color = (LinearLayout) ViewFinder.find(id, rootView);
         if (color == null) break bind;
         id = R.id.colorContainer;
         ConstraintLayout colorContainer = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (colorContainer == null) break bind;
         id = R.id.drawOptions;
         ConstraintLayout drawOptions = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (drawOptions == null) break bind;
         id = R.id.editContainer;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.editingTools;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.filterOptions;
         ConstraintLayout filterOptions = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (filterOptions == null) break bind;
         id = R.id.imgBack;
         ImageView imgBack = (ImageView) ViewFinder.find(id, rootView);
         if (imgBack == null) break bind;
         id = R.id.imgClose;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.imgCross;
         ImageView imgCross = (ImageView) ViewFinder.find(id, rootView);
         if (imgCross == null) break bind;
         id = R.id.imgGallery;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.imgRedo;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.imgTick;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.imgUndo;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.line;
         View line = ViewFinder.find(id, rootView);
         if (line == null) break bind;
         id = R.id.lineRadioButton;
         if (ViewFinder.find(id, rootView) == null) break bind;
         // The inflated root itself is the ConstraintLayout handed to the binding and used as the
         // content view.
         ConstraintLayout root = (ConstraintLayout) rootView;
         id = R.id.opacity;
         LinearLayout opacity = (LinearLayout) ViewFinder.find(id, rootView);
         if (opacity == null) break bind;
         id = R.id.opacityContainer;
         ConstraintLayout opacityContainer = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (opacityContainer == null) break bind;
         id = R.id.ovalRadioButton;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.photoEditorView;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.properties;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.rectRadioButton;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.rvConstraintTools;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.rvFilterView;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.shape;
         LinearLayout shape = (LinearLayout) ViewFinder.find(id, rootView);
         if (shape == null) break bind;
         id = R.id.shapeColors;
         RecyclerView shapeColors = (RecyclerView) ViewFinder.find(id, rootView);
         if (shapeColors == null) break bind;
         id = R.id.shapeContainer;
         ConstraintLayout shapeContainer = (ConstraintLayout) ViewFinder.find(id, rootView);
         if (shapeContainer == null) break bind;
         id = R.id.shapeOpacity;
         SeekBar shapeOpacity = (SeekBar) ViewFinder.find(id, rootView);
         if (shapeOpacity == null) break bind;
         id = R.id.shapeRadioGroup;
         RadioGroup shapeRadioGroup = (RadioGroup) ViewFinder.find(id, rootView);
         if (shapeRadioGroup == null) break bind;
         id = R.id.shapeSize;
         SeekBar shapeSize = (SeekBar) ViewFinder.find(id, rootView);
         if (shapeSize == null) break bind;
         id = R.id.shapeType;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.topBar;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.txtCurrentTool;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.txtOpacity;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.txtShapeSize;
         if (ViewFinder.find(id, rootView) == null) break bind;
         id = R.id.undoRedo;
         if (ViewFinder.find(id, rootView) == null) break bind;

         this.binding = new EditorBinding(root, brush, brushContainer, btnNext, btns, color, colorContainer, drawOptions, filterOptions, imgBack, imgCross, line, opacity, opacityContainer, shape, shapeColors, shapeContainer, shapeOpacity, shapeRadioGroup, shapeSize);
         this.setContentView(root);
         // Pads the main layout by the system bar insets, because edge-to-edge drawing otherwise
         // puts content under the status and navigation bars.
         ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
         });
         this.activity = this;
         this.properties = this;
         this.binding.imgBack.setOnClickListener(new EditorPanelClickListener(this, 1));
         this.photoEditorView = this.findViewById(R.id.photoEditorView);
         this.txtCurrentTool = this.findViewById(R.id.txtCurrentTool);
         this.rvTools = this.findViewById(R.id.rvConstraintTools);
         this.rvFilters = this.findViewById(R.id.rvFilterView);
         this.mainLayout = this.findViewById(R.id.main);
         // rootView and mainLayout point to the same layout, so either name reaches the root.
         this.rootView = this.mainLayout;
         this.imgUndo = this.findViewById(R.id.imgUndo);
         this.imgUndo.setOnClickListener(this);
         // Starts disabled; onAddViewListener and onRemoveViewListener enable it once the editor
         // reports a change.
         this.imgUndo.setEnabled(false);
         this.imgRedo = this.findViewById(R.id.imgRedo);
         this.imgRedo.setOnClickListener(this);
         this.imgRedo.setEnabled(false);
         ((ImageView) this.findViewById(R.id.imgGallery)).setOnClickListener(this);
         ((ImageView) this.findViewById(R.id.imgTick)).setOnClickListener(this);
         ((ImageView) this.findViewById(R.id.imgClose)).setOnClickListener(this);
         ImageView source = this.photoEditorView.getSource();
         if (this.getIntent() != null) {
            String action = this.getIntent().getAction();
            // For the custom action or ACTION_EDIT, the bitmap is decoded on the main thread
            // through MediaStore; a read failure only prints the stack trace and leaves the source
            // empty.
            if (action != null && (action.equals("action_nextgen_edit") || action.equals("android.intent.action.EDIT"))) {
               try {
                  Uri data = this.getIntent().getData();
                  source.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), data));
               } catch (IOException e) {
                  e.printStackTrace();
               }
            } else {
               String type = this.getIntent().getType();
               // Any other intent is used only when its MIME type starts with "image/" and it has
               // data; otherwise the source stays as laid out.
               if (type != null && type.startsWith("image/")) {
                  Uri data = this.getIntent().getData();
                  if (data != null) {
                     source.setImageURI(data);
                  }
               }
            }
         }

         String imageUri = this.getIntent().getStringExtra("imageUri");
         if (imageUri == null) {
            // A missing extra becomes "", so the isEmpty checks below replace null checks.
            imageUri = "";
         }

         // Started by another app without the extra, the tools get the picture given as the intent's data.
         this.imageUriString = imageUri.isEmpty() && this.getIntent().getData() != null ? this.getIntent().getData().toString() : imageUri;
         // The request is built even when imageUri is "" but is only started when the extra was
         // present.
         Uri uri = Uri.parse(imageUri);
         RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(uri).fitCenter()).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
         // Without the extra (started by another app), the picture set from the intent's data stays.
         if (!imageUri.isEmpty()) {
            requestBuilder.into(this.photoEditorView.getSource());
         }
         // The fragments are created here and given this screen as their listener. The shape
         // fragment is kept only in a local variable.
         this.propertiesBSFragment = new BrushPropertiesFragment();
         this.emojiBSFragment = new EmojiFragment();
         this.stickerBSFragment = new StickerFragment();
         ShapePropertiesFragment shapeFragment = new ShapePropertiesFragment();
         this.stickerBSFragment.listener = this;
         this.emojiBSFragment.listener = this;
         this.propertiesBSFragment.propertiesView = this;
         shapeFragment.shapePropertiesView = this;
         // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the tools and filters scroll
         // sideways without reversing.
         this.rvTools.setLayoutManager(new LinearLayoutManager(this, 0, false));
         this.rvTools.setAdapter(this.toolsAdapter);
         this.rvFilters.setLayoutManager(new LinearLayoutManager(this, 0, false));
         this.rvFilters.setAdapter(this.filtersAdapter);
         // Defaults to true when the launching intent leaves the extra out, so added text can be
         // pinch-scaled.
         boolean showPinchText = this.getIntent().getBooleanExtra("PINCH_TEXT_SCALABLE", true);
         PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, this.photoEditorView);
         editorBuilder.setPinchTextScalable(showPinchText);
         this.photoEditor = editorBuilder.build();
         PhotoEditor editor = this.getPhotoEditor();
         // Registers this screen for the add, remove, edit-text and touch callbacks that drive the
         // undo and redo buttons.
         editor.setOnPhotoEditorListener(this);
         // Each panel control shares one listener class, told apart by the number given with this
         // screen.
         this.binding.shape.setOnClickListener(new EditorPanelClickListener(this, 2));
         this.binding.brush.setOnClickListener(new EditorPanelClickListener(this, 3));
         this.binding.opacity.setOnClickListener(new EditorPanelClickListener(this, 4));
         this.binding.color.setOnClickListener(new EditorPanelClickListener(this, 5));
         this.binding.imgCross.setOnClickListener(new EditorPanelClickListener(this, 6));
         this.binding.shapeRadioGroup.setOnCheckedChangeListener(new ShapeToolSelectionListener(1, this));
         // Both seek bars report to onProgressChanged, which tells them apart by view id.
         this.binding.shapeOpacity.setOnSeekBarChangeListener(this);
         this.binding.shapeSize.setOnSeekBarChangeListener(this);
         LinearLayoutManager colorsLayoutManager = new LinearLayoutManager(this, 0, false);
         this.binding.shapeColors.setLayoutManager(colorsLayoutManager);
         // The colour row keeps a fixed size, so adapter changes do not trigger a re-measure of
         // the list.
         this.binding.shapeColors.setHasFixedSize(true);
         ColorPickerAdapter colorAdapter = new ColorPickerAdapter(this);
         colorAdapter.onColorClickListener = new TaggedValueHolder(1, this);
         this.binding.shapeColors.setAdapter(colorAdapter);
         this.binding.btnNext.setOnClickListener(new EditorPanelClickListener(this, 7));
         // Leaving here skips the throw, which is reached only through a break out of the bind
         // block.
         return;
      }

      // getResourceName turns the stored id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final void onEditTextChangeListener(View rootView, String text, int colorCode) {
      String tag = AddTextDialog.TAG;
      DetectorHelper.showInputDialog(this, text, colorCode).textInputCallback = new ExistingTextEditCallback(this, rootView);
   }

   @Override
   public final void onStopViewChangeListener(ViewType viewType) {
      Log.d("EditImageActivity", "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
   }

   @Override
   public final void onFilterSelected(PhotoFilter filterEffect) {
      // Applies the chosen effect directly; imgClose later resets it to PhotoFilter.NONE.
      this.getPhotoEditor().setFilterEffect(filterEffect);
   }

   @Override
   public final void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
      Log.d("EditImageActivity", "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
      // Enables both buttons after any added view, whatever the count.
      this.imgUndo.setEnabled(this.undoEnabled);
      this.imgRedo.setEnabled(this.redoEnabled);
   }

   @Override
   public final void onTouchSourceImage(MotionEvent event) {
      Log.d("EditImageActivity", "onTouchView() called with: event = [" + event + "]");
   }

   @Override
   public final void onBackPressed() {
      View dialogView = this.getLayoutInflater().inflate(R.layout.discard_dialog, null);
      AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();
      Window window = dialog.getWindow();
      if (window != null) {
         // Colour 0 is fully transparent, so only the inflated dialog layout is visible, without
         // the default window frame.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      Button yesBtn = dialogView.findViewById(R.id.discard_Btn);
      Button noBtn = dialogView.findViewById(R.id.no_Btn);
      // Dismisses first so the dialog window does not outlive the screen, then runs listener code
      // 0 with the tapped view.
      yesBtn.setOnClickListener(v -> { dialog.dismiss(); new EditorPanelClickListener(this, 0).onClick(v); });
      noBtn.setOnClickListener(new DialogDismissListener(dialog, 2));
      dialog.show();
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      switch (seekBar.getId()) {
         case R.id.shapeOpacity:
            this.activity.setShapeOpacity(progress);
            return;
         case R.id.shapeSize:
            this.activity.setShapeSize(progress);
            return;
         default:
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }

   /**
    * Reaches the framework's back handling directly, because calling onBackPressed here would run
    * this class's override and open the dialog again.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
