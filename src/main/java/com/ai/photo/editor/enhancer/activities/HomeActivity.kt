/*
 * HomeActivity is the app's home screen: a grid of tool cards, a navigation drawer, and the
 * routing that turns a picked or captured image into an editor screen. A card tap stores a label
 * in selectedAction and sets adsEnabled, then pickImage either opens the system photo picker or
 * checks permissions first. The picked image comes back through onActivityResult, which sends it
 * to the editor activity matching selectedAction, or to openPhotoEditor. The camera and gallery
 * cards first run a Dexter permission check. The Sketch and Bg Remover cards instead swap to a
 * second layout, and onBackPressed swaps it back. The app update listener is registered in
 * onCreate, unregistered in onStop and registered again in onRestart.
 */
package com.ai.photo.editor.enhancer.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.ai.photo.editor.enhancer.R

import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.karumi.dexter.Dexter

import androidx.activity.result.contract.ActivityResultContracts

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import androidx.appcompat.app.ActionBarDrawerToggle

import callbacks.AppUpdateInfoHandler
import app.ui.callbacks.BaseAdActivity
import app.ui.callbacks.ClickDispatcher
import app.ui.callbacks.DialogDismissListener
import app.ui.callbacks.HomeActivityHolder
import app.ui.callbacks.HomeResultHandler
import app.ui.callbacks.MultiActionClickListener
import callbacks.PermissionResultAction
import app.ui.callbacks.TaskSuccessForwarder

import permissions.PermissionGroup
import permissions.PermissionListener
import permissions.PermissionRequester

import listeners.PermissionErrorListener

/**
 * Several names used here are not declared in this class: the request and permission codes,
 * adsEnabled, pendingEditorIntent, interstitialAd, loadInterstitialAd and openPhotoEditor.
 */
class HomeActivity : BaseAdActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_FLAG: Int = 0x0
    }

    var homeLayout1: ConstraintLayout? = null
    var homeLayout2: ConstraintLayout? = null
    var imageHomeLayout: ConstraintLayout? = null
    var homeTextView: TextView? = null
    var cv1Layout: ConstraintLayout? = null
    var cv2Layout: ConstraintLayout? = null
    /**
     * Label read by onActivityResult and onBackPressed. "Sketch", "Crop", "Draw", "Filters" and
     * "Bg Remover" map to dedicated editor activities. "Stickers", "Text" and "Frames" match none,
     * so those images go to openPhotoEditor. onBackPressed resets the label to "", which also
     * matches none.
     */
    var selectedAction: String? = null
    /**
     * Set by openCamera just before the capture intent starts, then read when the camera result
     * arrives, because the camera writes to this URI rather than returning the image in the result
     * intent.
     */
    var photoUri: Uri? = null
    var cameraCard: CardView? = null
    var galleryCard: CardView? = null
    var uploadImageCard: CardView? = null
    var objectRemoverCard: CardView? = null
    var photoEnhancerCard: CardView? = null
    var generateStickersCard: CardView? = null
    var skyChangerCard: CardView? = null
    var backgroundChangerCard: CardView? = null
    var bgRemoverCard: CardView? = null
    var generateSketchCard: CardView? = null
    var addFilterCard: CardView? = null
    var cropImageCard: CardView? = null
    var freelyDrawCard: CardView? = null
    var addFramesCard: CardView? = null
    var placeStickersCard: CardView? = null
    var applyTextCard: CardView? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null
    var toolbar: Toolbar? = null
    var appUpdateManager: AppUpdateManager? = null
    var exitDialog: Dialog? = null
    val playStoreUrl =
        "https://play.google.com/store/apps/details?id=com.ai.photo.editor.enhancer"
    val developerUrl =
        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
    val siteUrl = "https://site.example/home"
    val appShareUrl =
        "https://play.google.com/store/apps/details?id=com.ai.photo.editor.enhancer"
    /**
     * False while the second layout (Sketch or Bg Remover) replaces the card grid; onBackPressed
     * reads it to decide between restoring the grid and showing the exit dialog.
     */
    var isHomeVisible = true

    // Initialize and register all activity results directly
    val cameraLauncher: ActivityResultLauncher<*> = registerForActivityResult(ActivityResultContracts.GetContent(), HomeResultHandler(this,1)::onActivityResult)
    /**
     * Property initializers run during construction, before onCreate, which satisfies the rule
     * that registerForActivityResult be called before the activity reaches STARTED.
     */
    val galleryLauncher: ActivityResultLauncher<*> = registerForActivityResult( ActivityResultContracts.TakePicture(), HomeResultHandler(this,2)::onActivityResult)
    /**
     * One instance is kept in a field because unregisterListener only removes the exact object
     * that was passed to registerListener.
     */
    val updateListener = HomeActivityHolder(this)

    // Function to exit the app
    fun exitApp() {
        // finishAffinity finishes this activity together with the activities below it in the task
        // that share its affinity.
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Runs on every onCreate. It only requests the review flow here; the completed Task is handed
     * to HomeResultHandler with the number 3, and this method does not launch the review itself.
     */
    fun requestReview() {
        // applicationContext is normally non-null once the activity is attached, so the elvis
        // fallback to this rarely applies.
        val manager = ReviewManagerFactory.create(applicationContext ?: this)
        val result = manager.requestReviewFlow()
        result.addOnCompleteListener(HomeResultHandler(this,3))
    }
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // There is no resolveActivity check here, and startActivity throws
        // ActivityNotFoundException when no app can view the URI.
        this.startActivity(intent)
    }
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, resolveActivity returns null and the method does
        // nothing.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // On an IOException the trace is printed and photoFile stays null, so the also
                // block below is skipped and no camera is launched.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            photoFile?.also {
                // The authority string must match the FileProvider declared in the manifest.
                // getUriForFile throws IllegalArgumentException if the file lies outside that
                // provider's configured paths.
                photoUri =
                    FileProvider.getUriForFile(
                        this,
                        "com.ai.photo.editor.enhancer.fileprovider",
                        it
                    )
                // With EXTRA_OUTPUT set, the camera writes the full-size image to photoUri, and
                // the result intent's data may be null; this is why the camera branch of
                // onActivityResult reads photoUri.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                @Suppress("DEPRECATION")
                startActivityForResult(takePictureIntent, cameraRequestCode)
            }
        }
    }
    fun openGallery() {
        try {
            val gallery = Intent()
            // ACTION_GET_CONTENT lets the user choose an image from any content provider. The
            // result arrives in onActivityResult under galleryRequestCode.
            gallery.setAction(Intent.ACTION_GET_CONTENT)

            gallery.setType("image/*")
            @Suppress("DEPRECATION")
            startActivityForResult(gallery, galleryRequestCode)
        } catch (e: Exception) {
            // Any failure to start the chooser, such as ActivityNotFoundException, ends in this
            // toast instead of a crash.
            Toast.makeText(
                this,
                getString(R.string.invalid_valid_format_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Shared entry point for every card that edits a picked image. Callers set selectedAction (and
     * adsEnabled) before calling, because the result is routed by those values later.
     */
    fun pickImage() {
        // S_V2 is API 32, so this branch covers API 33 and up. There the system photo picker needs
        // no storage permission, and its result uses the same galleryRequestCode as openGallery.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.setType("image/*")
            @Suppress("DEPRECATION")
            startActivityForResult(intent, galleryRequestCode)
        } else {
            val cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            val galleryPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            // Both permissions must already be granted to skip the request; otherwise the
            // request's outcome arrives in onRequestPermissionsResult under storagePermissionCode,
            // which opens the gallery when the first result is granted.
            if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
                galleryPermission == PackageManager.PERMISSION_GRANTED
            ) {
                openGallery()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    storagePermissionCode
                )
            }
        }
    }
    /**
     * Creates an empty file that the camera fills through the FileProvider URI built in
     * openCamera.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // The pattern gives year, month and day, then an underscore, then hour, minute and second,
        // all zero-padded, in the device's default locale and time zone.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "jpg" + timeStamp + "_"
        // This is the app-specific external pictures folder, which needs no storage permission. It
        // can be null when external storage is unavailable; createTempFile then falls back to the
        // default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts generated characters between the prefix and ".jpg", so two
        // captures within the same second still get distinct files. It throws IOException, which
        // openCamera catches.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        image.absolutePath
        return image
    }
    /**
     * Builds a fresh update prompt on each call. setCancelable(false) means back presses and
     * outside touches do not close it; only its two buttons, wired to ClickDispatcher and
     * MultiActionClickListener, act on it.
     */
    fun showUpdateDialog() {
        val updateDialog = Dialog(this)
        updateDialog.setContentView(R.layout.update_app_custom_dialog)
        updateDialog.setCancelable(false)
        // A Dialog creates its window in its constructor, so the window is present here. The
        // transparent background lets the layout's own drawable show, and the width is stretched
        // to the screen.
        updateDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        updateDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // findViewById returns null when the inflated layout lacks these ids, and the !! below
        // would then throw.
        val installBtn = updateDialog.findViewById<Button>(R.id.install_Btn)
        val cancelBtn = updateDialog.findViewById<Button>(R.id.cancel_Btn)
        installBtn!!.setOnClickListener(ClickDispatcher(this, 0, updateDialog))
        cancelBtn!!.setOnClickListener(MultiActionClickListener(2, updateDialog))
        updateDialog.show()
    }
    /**
     * Result handler for the startActivityForResult calls in this class. A cancelled result only
     * shows a toast. Any other result is dispatched by request code. A result that is neither
     * cancelled nor RESULT_OK falls through every branch without feedback.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cancel check comes first, so it applies to the camera, gallery and editor results
        // alike.
        if (resultCode == canceledResultCode) {
            Toast.makeText(this, getString(R.string.cancel_toast), Toast.LENGTH_SHORT).show()
        } else {
            try {
                // The try covers the whole dispatch, so any exception from building or starting
                // the next screen ends in the invalid-file toast below.
                when (requestCode) {
                    galleryRequestCode -> {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            data.data
                            // The whole result intent is kept, not only its URI, and the fallback
                            // calls below read the URI back from it.
                            pendingEditorIntent = data
                            val imageUri = data.data
                            // The dedicated-activity route applies only when adsEnabled is true
                            // and a URI came back. For example, "Crop" with a URI starts
                            // CropActivity, while "Frames" maps to null and falls through to
                            // openPhotoEditor. With adsEnabled false, the else branch goes
                            // straight to openPhotoEditor.
                            if (adsEnabled && imageUri != null) {
                                selectedAction?.let { action ->
                                    when (action) {
                                        "Sketch" -> SketchActivity::class.java
                                        "Crop" -> CropActivity::class.java
                                        "Draw" -> DrawActivity::class.java
                                        "Filters" -> FiltersActivity::class.java
                                        "Bg Remover" -> BgRemoverActivity::class.java
                                        else -> null
                                    }?.let { activityClass ->
                                        val uriString = imageUri.toString()
                                        val intent = Intent(this, activityClass)
                                        // The URI is passed as a String under the key "imageUri",
                                        // so the receiving activity has to parse it back.
                                        intent.putExtra("imageUri", uriString)
                                        startActivity(intent)
                                        return
                                    }
                                }
                                // This is reached when selectedAction is null or matches no
                                // dedicated activity; the image then opens in the general editor.
                                pendingEditorIntent?.data?.let { uri ->
                                    openPhotoEditor(uri, this)
                                    return
                                }
                            } else {
                                pendingEditorIntent?.data?.let { uri ->
                                    openPhotoEditor(uri, this)
                                    return
                                }
                            }
                        }
                    }

                    // RESULT_OK here means the camera wrote to photoUri, the file created by
                    // openCamera; the result intent itself is not read.
                    cameraRequestCode -> {
                        if (resultCode == Activity.RESULT_OK) {
                            openPhotoEditor(photoUri,this)
                            return
                        }
                    }

                    // Result from the editor screen. A returned URI means the image was saved;
                    // RESULT_OK without one shows the invalid-file toast.
                    editorRequestCode -> {
                        if (resultCode == Activity.RESULT_OK) {
                            data?.data?.let {
                                Toast.makeText(
                                    this,
                                    getString(R.string.image_saved_toast),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } ?: run {
                                Toast.makeText(
                                    this,
                                    getString(R.string.invalid_file_toast),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.invalid_file_toast), Toast.LENGTH_SHORT)
                    .show()
                e.printStackTrace()
            }
        }
    }
    /**
     * One listener serves every card and dispatches on the view id. The object remover, photo
     * enhancer, generate stickers, sky changer and background changer cards return without doing
     * anything.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val temp = v.id
        when (temp) {
            R.id.gallery_Cv -> {
                // The gallery and camera cards differ only in the number passed to
                // PermissionResultAction (1 for gallery, 0 for camera). That action is wrapped in
                // a PermissionListener for Dexter, and errors go to PermissionErrorListener.
                val permissionArray = PermissionGroup.PERMISSIONS
                val onGranted = PermissionResultAction(this, 1)
                // The activity is stored on PermissionRequester before check() starts the Dexter
                // request.
                PermissionRequester.activity = this
                Dexter.withContext(this)
                    .withPermissions(*permissionArray)
                    .withListener(PermissionListener(onGranted))
                    .withErrorListener(PermissionErrorListener(1, this))
                    .check()
            }

            R.id.camera_Cv -> {
                val permissionArray = PermissionGroup.PERMISSIONS
                val onGranted = PermissionResultAction(this, 0)
                PermissionRequester.activity = this
                Dexter.withContext(this)
                    .withPermissions(*permissionArray)
                    .withListener(PermissionListener(onGranted))
                    .withErrorListener(PermissionErrorListener(1, this))
                    .check()
            }

            // Sketch does not pick an image yet. It stores the label, shows the second layout with
            // fitting artwork and text, and hides the toolbar and grid; onBackPressed undoes this
            // while the label is still "Sketch".
            R.id.generate_Sketch_Cv -> {
                selectedAction = "Sketch"
                imageHomeLayout!!.background = getDrawable(R.drawable.upload_image1)
                homeTextView!!.text = getString(R.string.image_into_sketch)
                val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_layout)
                homeLayout2!!.startAnimation(fadeIn)
                homeLayout2!!.visibility = View.VISIBLE
                toolbar!!.visibility = View.GONE
                homeLayout1!!.visibility = View.GONE
                // Clearing this flag is what makes onBackPressed restore the grid instead of
                // offering to exit.
                isHomeVisible = false
            }

            R.id.bg_Remover_Cv -> {
                selectedAction = "Bg Remover"
                imageHomeLayout!!.background = getDrawable(R.drawable.upload_image)
                homeTextView!!.text = getString(R.string.remove_background)
                val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_layout)
                homeLayout2!!.startAnimation(fadeIn)
                homeLayout2!!.visibility = View.VISIBLE
                toolbar!!.visibility = View.GONE
                homeLayout1!!.visibility = View.GONE
                isHomeVisible = false
            }

            R.id.place_Stickers_Cv -> {
                selectedAction = "Stickers"
                // adsEnabled is what sends the picked image through the dedicated-activity route
                // in onActivityResult.
                adsEnabled = true
                pickImage()
            }
            // This card leaves selectedAction unchanged, so its result is routed by whichever
            // label was stored last, or by openPhotoEditor when none was.
            R.id.upload_Image_Cv -> {
                adsEnabled = true
                pickImage()
            }

            R.id.apply_Text_Cv -> {
                selectedAction = "Text"
                adsEnabled = true
                pickImage()
            }

            R.id.object_Remover_Cv -> {
                return
            }

            R.id.photo_Enhancer_CV -> {
                return
            }

            R.id.generate_Stickers_Cv -> {
                return
            }

            R.id.sky_Changer_Cv -> {
                return
            }

            R.id.background_Changer_Cv -> {
                return
            }

            R.id.add_Filter_Cv -> {
                selectedAction = "Filters"
                adsEnabled = true
                pickImage()
            }

            R.id.crop_Image_Cv -> {
                selectedAction = "Crop"
                adsEnabled = true
                pickImage()
            }

            R.id.freely_Draw_Cv -> {
                selectedAction = "Draw"
                adsEnabled = true
                pickImage()
            }

            R.id.add_Frames_Cv -> {
                selectedAction = "Frames"
                adsEnabled = true
                pickImage()
            }
        }
    }
    /**
     * Sets up the screen once per creation. It asks for notification permission, starts the update
     * check and review request, looks up the views, wires the drawer, may load an interstitial,
     * attaches click listeners, and prepares the exit dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on; that is the version this
        // check selects.
        if (Build.VERSION.SDK_INT > 32) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS), notificationPermissionCode
                )
            }
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // The first update check; onResume repeats it each time the screen returns, with a
        // different number passed to AppUpdateInfoHandler.
        appUpdateInfoTask.addOnSuccessListener(TaskSuccessForwarder(AppUpdateInfoHandler(this, 0), 1))
        // This registration is paired with the unregister call in onStop; onRestart registers again.
        appUpdateManager!!.registerListener(updateListener)
        requestReview()
        // Find views
        homeLayout1 = findViewById(R.id.home_ConstraintLayout1)
        // findViewById returns null for ids absent from activity_home. Later uses of these fields
        // with !!, such as in onClick and onBackPressed, would then throw.
        homeLayout2 = findViewById(R.id.home_ConstraintLayout2)
        imageHomeLayout = findViewById(R.id.image_Home_ConstraintLayout2)
        homeTextView = findViewById(R.id.home_ConstraintLayout2_Tv)
        cv1Layout = findViewById(R.id.cv1_constraintLayout)
        cv2Layout = findViewById(R.id.cv2_constraintLayout)
        val homeNativeAdLayout =findViewById<ConstraintLayout>(R.id.home_Native_Ad_ConstrainLayout)
        cameraCard = findViewById(R.id.camera_Cv)
        galleryCard = findViewById(R.id.gallery_Cv)
        objectRemoverCard = findViewById(R.id.object_Remover_Cv)
        photoEnhancerCard = findViewById(R.id.photo_Enhancer_CV)
        generateStickersCard = findViewById(R.id.generate_Stickers_Cv)
        skyChangerCard = findViewById(R.id.sky_Changer_Cv)
        backgroundChangerCard = findViewById(R.id.background_Changer_Cv)
        bgRemoverCard = findViewById(R.id.bg_Remover_Cv)
        generateSketchCard = findViewById(R.id.generate_Sketch_Cv)
        uploadImageCard = findViewById(R.id.upload_Image_Cv)
        addFilterCard = findViewById(R.id.add_Filter_Cv)
        cropImageCard = findViewById(R.id.crop_Image_Cv)
        freelyDrawCard = findViewById(R.id.freely_Draw_Cv)
        addFramesCard = findViewById(R.id.add_Frames_Cv)
        placeStickersCard = findViewById(R.id.place_Stickers_Cv)
        applyTextCard = findViewById(R.id.apply_Text_Cv)
        drawerLayout = findViewById(R.id.drawer)
        navigationView = findViewById(R.id.navmenu)
        toolbar = findViewById(R.id.home_toolbar)
        setSupportActionBar(toolbar)
        // The two string resources are accessibility descriptions for opening and closing the
        // drawer.
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener lets it follow drawer slides and open or
        // close events.
        drawerLayout?.addDrawerListener(drawerToggle!!)

        // Sync the drawer indicator with the current drawer state
        val temp = drawerToggle!!
        // syncState has to follow the listener registration so the indicator matches the drawer's
        // current open or closed state.
        temp.syncState()
        // Called after syncState, this replaces the toggle's indicator with the app's own
        // drawable.
        toolbar?.setNavigationIcon(R.drawable.ic_navigation_drawer)
        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkInfo can return null, for example on a device without mobile data; that
            // network then counts as not connected.
            val internetState = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE
            )?.state == NetworkInfo.State.CONNECTED ||
                    connectivityManager.getNetworkInfo(
                        ConnectivityManager.TYPE_WIFI
                    )?.state == NetworkInfo.State.CONNECTED
            // An interstitial is requested only when mobile data or Wi-Fi reports CONNECTED and
            // none is loaded yet, so a recreated activity does not request a second ad.
            if (internetState) {
                if (interstitialAd == null) {
                    loadInterstitialAd(this, toolbar!!, homeLayout1!!, homeLayout2!!)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Every card, including those that do nothing yet, sends its taps to onClick above.
        cameraCard?.setOnClickListener(this)
        galleryCard?.setOnClickListener(this)
        objectRemoverCard?.setOnClickListener(this)
        photoEnhancerCard?.setOnClickListener(this)
        generateStickersCard?.setOnClickListener(this)
        skyChangerCard?.setOnClickListener(this)
        backgroundChangerCard?.setOnClickListener(this)
        addFilterCard?.setOnClickListener(this)
        cropImageCard?.setOnClickListener(this)
        freelyDrawCard?.setOnClickListener(this)
        addFramesCard?.setOnClickListener(this)
        placeStickersCard?.setOnClickListener(this)
        applyTextCard?.setOnClickListener(this)
        bgRemoverCard?.setOnClickListener(this)
        generateSketchCard?.setOnClickListener(this)
        uploadImageCard?.setOnClickListener(this)
        // Only API 25 to 28 take this branch: the camera and gallery cards lose their own
        // background and corner radius, and their inner layouts get the cardview_bg drawable
        // instead.
        if (Build.VERSION.SDK_INT > 24 && Build.VERSION.SDK_INT < 29) {
            cameraCard?.setCardBackgroundColor(Color.TRANSPARENT)
            cameraCard?.setRadius(0f)
            galleryCard?.setCardBackgroundColor(Color.TRANSPARENT)
            galleryCard?.setRadius(0f)
            cv1Layout?.background = ContextCompat.getDrawable(this,R.drawable.cardview_bg)
            cv2Layout?.background = ContextCompat.getDrawable(this,R.drawable.cardview_bg)
            uploadImageCard?.setRadius(0f)
        }
        navigationView?.setNavigationItemSelectedListener(HomeResultHandler(this, 0))
        // Built once per creation, non-cancelable, and sized to full width with a transparent
        // window background. The exit prompt in onBackPressed is a separate dialog inflated from
        // the same layout.
        exitDialog = Dialog(this)
        exitDialog!!.setContentView(R.layout.exit_custom_dialog)
        exitDialog!!.setCancelable(false)
        exitDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        exitDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Handles the results of the requests made with ActivityCompat in this class. Only the first
     * grant result is checked, since each request asks for one permission. An empty array, which
     * the system returns when the request is interrupted, counts as a denial and shows the toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // The codes are copied to locals. when then compares with equality, and the first
            // matching branch wins.
            val audioCode = audioPermissionCode
            val cameraCode = cameraPermissionCode
            when (requestCode) {
                cameraCode -> {
                    // After camera access is granted, record-audio is requested next if it is
                    // missing; the camera opens only once both are held.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                android.Manifest.permission.RECORD_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                                audioCode
                            )
                        } else {
                            openCamera()
                        }
                        return
                    }
                }

                // After audio is granted, camera is requested again if either camera or storage
                // permission is still missing. The camera grant then comes back to the camera
                // branch, which checks audio once more.
                audioCode -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        val cameraPermission =
                            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                        val galleryPermission =
                            ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (cameraPermission != PackageManager.PERMISSION_GRANTED ||
                            galleryPermission != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(android.Manifest.permission.CAMERA),
                                cameraCode
                            )
                        } else {
                            openCamera()
                        }
                        return
                    }
                }

                // The storage request is made by pickImage; a grant opens the gallery directly.
                storagePermissionCode -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openGallery()
                        return
                    }
                }

                else -> return
            }
            // Reached only when a known code was denied or its result array was empty; unknown
            // codes, such as the notification request, return silently.
            Toast.makeText(
                applicationContext,
                getString(R.string.permission_denied_toast),
                Toast.LENGTH_SHORT
            ).show()

    }
    /**
     * Repeats the update check each time the screen comes to the foreground, for example after the
     * user returns from the Play Store.
     */
    override fun onResume() {
        super.onResume()
        if (appUpdateManager != null) {
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener(
                TaskSuccessForwarder(AppUpdateInfoHandler(this, 1), 0)
            )
        }
    }
    override fun onStop() {
        super.onStop()
        // The !! relies on onCreate having set appUpdateManager, which always happens before the
        // first onStop.
        appUpdateManager!!.unregisterListener(updateListener)
    }
    // Custom exit and back navigation logic
    override fun onBackPressed() {
        // The first path applies only while the second layout shows the Sketch or Bg Remover
        // screen; any other state opens an exit confirmation.
        if (!isHomeVisible && ((selectedAction == "Bg Remover") ||
                    (selectedAction == "Sketch"))
        ) {
            toolbar!!.visibility = View.VISIBLE
            homeLayout1!!.visibility = View.VISIBLE
            homeLayout2!!.visibility = View.GONE
            // Resetting the label to "" means a later pick without a new card tap matches no
            // dedicated editor.
            selectedAction = ""
            isHomeVisible = true
        } else {
            // A null root means the layout's own root layout parameters are ignored, and the
            // dialog's window decides the size.
            val dialogView = layoutInflater
                .inflate(R.layout.exit_custom_dialog, null)
            // This dialog is built fresh on every back press. It is cancelable, so back or an
            // outside touch simply dismisses it.
            val customDialog: AlertDialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create()
            val window: Window? = customDialog.window
            if (window != null) {
                // Make the window background transparent so that the custom background can be visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val yesBtn = dialogView.findViewById<Button>(R.id.yes_Btn)
            val noBtn = dialogView.findViewById<Button>(R.id.no_Btn)
            // Yes goes to MultiActionClickListener with this activity and the number 1; No goes to
            // DialogDismissListener with this dialog and the number 4.
            yesBtn!!.setOnClickListener(MultiActionClickListener(1, this))
            noBtn!!.setOnClickListener(DialogDismissListener(customDialog, 4))
            customDialog.show()
        }
    }


    override fun onPause() {
        super.onPause()
    }
    /**
     * onRestart runs only when the activity comes back from the stopped state, never on first
     * creation, so this never stacks a second registration on top of the one made in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        // onStop unregistered the install-state listener; it listens again while the screen shows.
        appUpdateManager!!.registerListener(updateListener)
    }
}
