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





}
