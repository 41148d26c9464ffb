/*
 * Holds shared mask state and a segmenter client, and crops bitmaps to their drawn content.
 * SegmentBitmapJob reads the mutable fields as the mask's width, height and confidences.
 * segmentBitmap runs the crop on the Default dispatcher and suspends until it returns. The
 * segmenter is built once, when the object is first initialized.
 */
package app.segmentation

import android.graphics.Bitmap
import app.components.ComponentContainer
import app.components.ExecutorHolder
import app.core.ReloadTask
import app.segmentation.client.SegmenterClient
import app.segmentation.client.SegmenterFactory
import app.segmentation.options.SegmenterOptions
import app.segmentation.options.SegmenterOptionsBuilder
import app.vision.EventLogger
import app.vision.MetricEvent
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.google.mlkit.vision.segmentation.internal.SegmenterImpl

object Segmenter {
   /**
    * SegmentBitmapJob reads one float from emptyBuffer per pixel, row by row. The buffer must
    * therefore hold at least warmupCount * errorCount floats before that job runs.
    */
   var warmupCount = 0
    var errorCount = 0
    var emptyBuffer = ByteBuffer.allocate(0)


    @JvmField val segmenter = run {
        val options = createOptions()

        val container = ComponentContainer.getInstance()
        val factory = container.get(SegmenterFactory::class.java) as SegmenterFactory
        val client = factory.create(options) as SegmenterClient
        val executor = (container.get(ExecutorHolder::class.java) as ExecutorHolder).executor
            .get() as Executor

        SegmenterImpl(client, executor).also {
            EventLogger.getInstance().log(
                ReloadTask(23, options),
                MetricEvent.ON_DEVICE_SEGMENTATION_CREATE
            )
        }}
    private fun createOptions(): SegmenterOptions {
        val builder = SegmenterOptionsBuilder()
        builder.mode = 2
        return SegmenterOptions(builder)
    }

     //segment the bitmap
     suspend fun segmentBitmap(input: Bitmap): Bitmap {
        val result = CoroutineScope(Dispatchers.Default).async {
        segmentInBackground(input)}
        return result.await()
     }

    /** Crops the bitmap to the bounds of its non-transparent pixels; without any, the bitmap is returned as it is. */
    private fun segmentInBackground(input: Bitmap): Bitmap {
        val width = input.width
        val pixels = IntArray(width * input.height)
        input.getPixels(pixels, 0, width, 0, 0, width, input.height)
        var left = width
        var top = input.height
        var right = -1
        var bottom = -1
        for (i in pixels.indices) {
            // Any nonzero ARGB value counts as content. Only pixels that are exactly 0, such as
            // those the mask step clears, are left out of the bounds.
            if (pixels[i] != 0) {
                // Index i maps to column i % width and row i / width; with width 4, index 6 is
                // column 2, row 1.
                left = minOf(left, i % width)
                right = maxOf(right, i % width)
                top = minOf(top, i / width)
                bottom = maxOf(bottom, i / width)
            }
        }
        // right stays -1 only when no pixel was nonzero. The bounds are inclusive, hence the +1,
        // so a single pixel gives a 1x1 crop.
        return if (right < 0) input else Bitmap.createBitmap(input, left, top, right - left + 1, bottom - top + 1)
    }
}
