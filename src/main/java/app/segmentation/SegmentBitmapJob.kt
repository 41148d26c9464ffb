package app.segmentation

import android.graphics.Bitmap
import android.util.Log
import app.ui.ResultTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SegmentBitmapJob(private val copyRequested: Boolean?, private val bitmap: Bitmap, private val context: ResultTarget) {

    /**
     * A null flag is treated like false, so the copy is published unsegmented.
     */
    suspend operator fun invoke(): Unit {
        val startTime = System.currentTimeMillis()

        // The IO copy is awaited at once, so this step waits for the copy to finish before
        // segmentation starts.
        val bgRemoved = CoroutineScope(Dispatchers.IO).async {
            copyBitmap(bitmap)
        }.await()
        // Segmentation only runs when the flag is explicitly true
        val segmentedBitmap = if (copyRequested == true) Segmenter.segmentBitmap(bgRemoved) else bgRemoved


        // Publish result on main thread
        withContext(Dispatchers.Main) {
            publishResult(context, segmentedBitmap)
        }

        // Elapsed time covers the copy, the optional segmentation and the main-thread publish.
        val endTime = System.currentTimeMillis() - startTime
        Log.e("TAG", "bitmapForProcessingTime: $endTime")

        return Unit
    }

    /**
     * Clears, in place, the pixels that the stored mask (Segmenter's buffer, warmupCount wide and errorCount high)
     * rates as background: those whose confidence gives ((1 - confidence) * 255) >= 100.
     */
    private fun copyBitmap(bitmap: Bitmap): Bitmap {
        val buffer = Segmenter.emptyBuffer
        val width = Segmenter.warmupCount
        val height = Segmenter.errorCount
        bitmap.setHasAlpha(true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val confidence = buffer.float
            if (((1.0 - confidence) * 255).toInt() >= 100) {
                pixels[i] = 0
            }
        }
        buffer.rewind()
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun publishResult(target: ResultTarget, bitmap: Bitmap) {
        target.onSuccess(bitmap)
    }





}
