package app.listeners

import android.graphics.Bitmap
import app.display.ResultDisplay
import app.segmentation.SegmentBitmapJob
import app.segmentation.Segmenter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.segmentation.SegmentationMask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the segmentation mask: stores its buffer and size in Segmenter (width as warmupCount, height as errorCount)
 * and runs the bitmap job on the IO dispatcher. The kind of this merged listener is not used.
 */
class ResultListener(
    private val trim: Boolean?,
    private val bitmap: Bitmap,
    private val display: ResultDisplay,
    kind: Int
) : OnSuccessListener<SegmentationMask> {

    override fun onSuccess(mask: SegmentationMask) {
        // The job is not handed the mask, so its buffer and size must be in Segmenter before the
        // launch below.
        Segmenter.emptyBuffer = mask.buffer
        Segmenter.warmupCount = mask.width
        Segmenter.errorCount = mask.height
        // Runs on the IO dispatcher, off the caller's thread; the scope is not kept, so the job
        // cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            SegmentBitmapJob(trim, bitmap, display)()
        }
    }
}
