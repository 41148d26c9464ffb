/*
 * Shows the image named by the "imageUri" extra in a CropImageView, lets the user pick a crop
 * ratio from preview cards, and on Next writes the cropped bitmap as a JPEG into the cache
 * directory. onCreate finds the views, sizes each ratio preview through setAspectRatio, and gives
 * every card a CropRatioListener built from this activity and an integer index. Loading then
 * starts. onClick branches on the "source" extra. For "EditorActivity" it returns a content URI as
 * the activity result and finishes. Otherwise it starts FinalActivity with that URI and leaves
 * this screen on the back stack.
 */
package com.ai.photo.editor.enhancer.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import app.binding.ItemViewBinding
import app.ui.callbacks.CropRatioListener
import com.ai.photo.editor.enhancer.R
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The activity itself listens only for the Next button. The back arrow and the ratio cards each
 * get their own CropRatioListener object.
 */
class CropActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ItemViewBinding
    var imageUri: Uri? = null

    var nextButton: Button? = null
    @JvmField var cropImageView: CropImageView? = null
    var freeCropCard: CardView? = null
    var circleCropCard: CardView? = null
    /**
     * The nine ratio panels share the inner ids crop_Cv, crop_Iv and crop_Tv. Their children
     * therefore have to be looked up through each panel and not through the activity.
     */
    var cropOneView: View? = null
    var cropTwoView: View? = null
    var cropThreeView: View? = null
    var cropFourView: View? = null
    var cropFiveView: View? = null
    var cropSixView: View? = null
    var cropSevenView: View? = null
    var cropEightView: View? = null
    var cropNineView: View? = null
    
    var cropOneCard: CardView? = null
    var cropTwoCard: CardView? = null
    var cropThreeCard: CardView? = null
    var cropFourCard: CardView? = null
    var cropFiveCard: CardView? = null
    var cropSixCard: CardView? = null
    var cropSevenCard: CardView? = null
    var cropEightCard: CardView? = null
    var cropNineCard: CardView? = null

    var cropOneImage: ImageView? = null
    var cropTwoImage: ImageView? = null
    var cropThreeImage: ImageView? = null
    var cropFourImage: ImageView? = null
    var cropFiveImage: ImageView? = null
    var cropSixImage: ImageView? = null
    var cropSevenImage: ImageView? = null
    var cropEightImage: ImageView? = null
    var cropNineImage: ImageView? = null

    var cropOneLabel: TextView? = null
    var cropTwoLabel: TextView? = null
    var cropThreeLabel: TextView? = null
    var cropFourLabel: TextView? = null
    var cropFiveLabel: TextView? = null
    var cropSixLabel: TextView? = null
    var cropSevenLabel: TextView? = null
    var cropEightLabel: TextView? = null
    var cropNineLabel: TextView? = null
    
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Clones the parent's constraints, writes a "width:height" ratio onto this image and
         * applies the result, so the preview takes that shape. For example, (9, 16) gives "9:16".
         * The image must be non-null and sit directly in a ConstraintLayout, otherwise the !! or
         * the cast throws.
         */
        fun setAspectRatio(imageView: ImageView?, width: Int, height: Int) {
            val parent = imageView!!.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            val id = imageView.id
            val dimensionRatio = "$width:$height"
            constraintSet.getConstraint(id).layout.dimensionRatio = dimensionRatio
            constraintSet.applyTo(parent)
            parent.setConstraintSet(null)
            // Forces a new measure pass so the changed ratio shows at once.
            parent.requestLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back arrow uses the same listener type as the ratio cards, with index 0.
        binding.imgBack.setOnClickListener(CropRatioListener(this,DEFAULT_INDEX))
        // When this extra is null, no image is loaded and the crop view stays empty.
        val imageUriString = intent.getStringExtra("imageUri")

        val bottomLayout = findViewById<ConstraintLayout>(R.id.bottom_ConstraintLayout)
        val mainLayout = findViewById<ConstraintLayout>(R.id.main_ConstraintLayout)
        val imageLayout = findViewById<ConstraintLayout>(R.id.image_ConstraintLayout)
        nextButton = findViewById(R.id.btnNext)
        val pictureImage = findViewById<ImageView>(R.id.picture_Iv)
        val cropBottomLayout = findViewById<ConstraintLayout>(R.id.crop_Bottom_ConstraintLayout)
        cropImageView = findViewById(R.id.cropImageView)

        freeCropCard = findViewById(R.id.crop_Free_Cv)
        circleCropCard = findViewById(R.id.crop_Circle_Cv)

        cropOneView = findViewById(R.id.crop_One)
        cropTwoView =  findViewById(R.id.crop_Two)
        cropThreeView = findViewById(R.id.crop_Three)
        cropFourView = findViewById(R.id.crop_Four)
        cropFiveView = findViewById(R.id.crop_Five)
        cropSixView = findViewById(R.id.crop_Six)
        cropSevenView = findViewById(R.id.crop_Seven)
        cropEightView = findViewById(R.id.crop_Eight)
        cropNineView = findViewById(R.id.crop_Nine)

        // Each !! throws during onCreate if a panel is missing from the layout.
        cropOneCard = cropOneView!!.findViewById(R.id.crop_Cv)
        cropTwoCard = cropTwoView!!.findViewById(R.id.crop_Cv)
        cropThreeCard = cropThreeView!!.findViewById(R.id.crop_Cv)
        cropFourCard = cropFourView!!.findViewById(R.id.crop_Cv)
        cropFiveCard = cropFiveView!!.findViewById(R.id.crop_Cv)
        cropSixCard = cropSixView!!.findViewById(R.id.crop_Cv)
        cropSevenCard = cropSevenView!!.findViewById(R.id.crop_Cv)
        cropEightCard = cropEightView!!.findViewById(R.id.crop_Cv)
        cropNineCard = cropNineView!!.findViewById(R.id.crop_Cv)

        cropOneImage = cropOneView!!.findViewById(R.id.crop_Iv)
        cropTwoImage = cropTwoView!!.findViewById(R.id.crop_Iv)
        cropThreeImage = cropThreeView!!.findViewById(R.id.crop_Iv)
        cropFourImage = cropFourView!!.findViewById(R.id.crop_Iv)
        cropFiveImage = cropFiveView!!.findViewById(R.id.crop_Iv)
        cropSixImage = cropSixView!!.findViewById(R.id.crop_Iv)
        cropSevenImage = cropSevenView!!.findViewById(R.id.crop_Iv)
        cropEightImage = cropEightView!!.findViewById(R.id.crop_Iv)
        cropNineImage = cropNineView!!.findViewById(R.id.crop_Iv)

        // Labels inside each ratio panel
        cropOneLabel = cropOneView!!.findViewById(R.id.crop_Tv)
        cropTwoLabel = cropTwoView!!.findViewById(R.id.crop_Tv)
        cropThreeLabel = cropThreeView!!.findViewById(R.id.crop_Tv)
        cropFourLabel = cropFourView!!.findViewById(R.id.crop_Tv)
        cropFiveLabel = cropFiveView!!.findViewById(R.id.crop_Tv)
        cropSixLabel = cropSixView!!.findViewById(R.id.crop_Tv)
        cropSevenLabel = cropSevenView!!.findViewById(R.id.crop_Tv)
        cropEightLabel = cropEightView!!.findViewById(R.id.crop_Tv)
        cropNineLabel = cropNineView!!.findViewById(R.id.crop_Tv)

        val cropRotateSeekbar = findViewById<SeekBar>(R.id.crop_Rotate_Seekbar)

        // These pairs match the label texts set below, so card N shows a preview of the ratio it
        // names.
        setAspectRatio(cropOneImage,1, 1)
        setAspectRatio(cropTwoImage, 2,3)
        setAspectRatio(cropThreeImage, 3,2)
        setAspectRatio(cropFourImage, 3,4)
        setAspectRatio(cropFiveImage, 4,3)
        setAspectRatio(cropSixImage, 4,5)
        setAspectRatio(cropSevenImage, 5,4)
        setAspectRatio(cropEightImage, 9,16)
        setAspectRatio(cropNineImage, 16,9)

        cropOneLabel!!.text="1:1"
        cropTwoLabel!!.text="2:3"
        cropThreeLabel!!.text="3:2"
        cropFourLabel!!.text="3:4"
        cropFiveLabel!!.text="4:3"
        cropSixLabel!!.text="4:5"
        cropSevenLabel!!.text="5:4"
        cropEightLabel!!.text="9:16"
        cropNineLabel!!.text="16:9"


        // Index mapping: free is 1, circle is 3, the cards from 1:1 through 9:16 are 4 to 11 in
        // order, and 16:9 is 2, not 12.
        freeCropCard!!.setOnClickListener(CropRatioListener(this,1))
        circleCropCard!!.setOnClickListener(CropRatioListener(this,3))

        cropOneCard!!.setOnClickListener(CropRatioListener(this,4))
        cropTwoCard!!.setOnClickListener(CropRatioListener(this,5))
        cropThreeCard!!.setOnClickListener(CropRatioListener(this,6))
        cropFourCard!!.setOnClickListener(CropRatioListener(this,7))
        cropFiveCard!!.setOnClickListener(CropRatioListener(this,8))
        cropSixCard!!.setOnClickListener(CropRatioListener(this,9))
        cropSevenCard!!.setOnClickListener(CropRatioListener(this,10))
        cropEightCard!!.setOnClickListener(CropRatioListener(this,11))
        cropNineCard!!.setOnClickListener(CropRatioListener(this,2))

        nextButton!!.setOnClickListener(this)



        imageUriString?.let {
            imageUri = Uri.parse(it)
            // The image loads asynchronously. The null checks on croppedImage in onClick cover a
            // press of Next while no bitmap is available.
            cropImageView!!.setImageUriAsync(imageUri)
        }
        // Sets a free-form rectangle with guidelines and no auto zoom. Any exception is swallowed,
        // and the setters after the failing one are then not applied.
        try {
            cropImageView!!.setFixedAspectRatio(false)
            cropImageView!!.guidelines = CropImageView.Guidelines.ON  // Turn on guidelines
            cropImageView!!.cropShape = CropImageView.CropShape.RECTANGLE

            cropImageView!!.setScaleType(CropImageView.ScaleType.FIT_CENTER)
            cropImageView!!.setAutoZoomEnabled(false)
            cropImageView!!.setShowProgressBar(true)

            val rect = Rect(0, 0, 0, 0)
            cropImageView!!.cropRect = rect
        }catch(_:Exception){}

    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnNext) {
            // A missing "source" extra falls into the else branch, the same as any value other
            // than "EditorActivity".
            val sourceActivity = intent.getStringExtra("source")
            // This is read outside the try, so an exception from producing the crop is not caught
            // by the IOException handler below.
            val croppedBitmap = cropImageView!!.croppedImage
            try {
                if(sourceActivity == "EditorActivity") {
                    // As below, with no cropped bitmap nothing is saved and the screen stays open.
                    if (croppedBitmap == null) return
                    // The millisecond timestamp gives each save its own cache file. Two saves in
                    // the same millisecond would overwrite one another.
                    val file = File(cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg")

                    val out = FileOutputStream(file)
                    // Quality 100 is the highest JPEG setting.
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    // Flushing and closing here ensures the file is complete before its URI is
                    // handed to another activity.
                    out.close()
                    // The authority must match a FileProvider declared for this app. Otherwise
                    // getUriForFile throws IllegalArgumentException, which the IOException catch
                    // does not handle.
                    val valueUri = FileProvider.getUriForFile(
                        this,
                        "${this.packageName}.fileprovider",
                        file
                    )
                    val backIntent = Intent().apply {
                        // The caller reads the content URI as a string under "processedImageUri".
                        putExtra("processedImageUri", valueUri.toString())
                    }
                    // Finishing right after setResult hands the result back to the caller.
                    setResult(Activity.RESULT_OK, backIntent)
                    finish()
                }else{
                    // A null bitmap does nothing here: no file, no message, and no navigation.
                    croppedBitmap?.let { bitmap ->
                        val file = File(cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg")

                        // use closes the stream even if compress throws.
                        FileOutputStream(file).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }

                        val uri = FileProvider.getUriForFile(this, "${this.packageName}.fileprovider", file)

                        val finalIntent = Intent(this, FinalActivity::class.java).apply {
                            putExtra("imageUri", uri.toString())  // Pass the file's content URI

                        }
                        // This activity is not finished, so going back from FinalActivity returns
                        // here with the crop still shown.
                        startActivity(finalIntent)
                    }
                }
            } catch (e: IOException) {
                // Only write failures reach this point. The user sees a short toast and stays on
                // this screen.
                e.printStackTrace()
                Toast.makeText(this, "Failed to save cropped image", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
