/*
 * Crops the source bitmap once a crop has been requested and hands the result to onCropped.
 */
package com.syrinia.core.compose.widget

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap

internal class CropAndDeliverImageTask(
    private val cropState: CropifyState,
    private val context: Context,
    private val sourceBitmap: ImageBitmap,
    private val onCropped: (ImageBitmap) -> Unit
) {
    suspend fun run() {
        // Nothing happens unless shouldCrop is set, so repeated runs do no extra work.
        if (cropState.shouldCrop) {
            // A loaded uri means the bitmap was sampled down, so crop from the original source
            val result = cropState.loadedUri?.let { uri ->
                cropSampledImage(
                    context = context,
                    bitmap = sourceBitmap,
                    uri = uri,
                    frameRect = cropState.frameRect,
                    imageRect = cropState.imageRect,
                    sampleSize = cropState.inSampleSize
                )
            } ?: cropImage(
                bitmap = sourceBitmap,
                frameRect = cropState.frameRect,
                imageRect = cropState.imageRect
            )

            // The flag is cleared before the callback and only after cropping returns. If cropping
            // throws, the request stays pending.
            cropState.shouldCrop = false
            onCropped(result)
        }
    }
}
