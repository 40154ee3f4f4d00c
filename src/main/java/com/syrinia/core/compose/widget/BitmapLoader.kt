/*
 * Decodes images from content URIs into Compose ImageBitmaps on the IO dispatcher, at full size or
 * downsampled. The sampled path reads only the bounds first, picks a power-of-two factor with
 * calculateInSampleSize, then decodes again and rotates by the orientation MediaUtils reports.
 */
package com.syrinia.core.compose.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import com.syrinia.core.utils.MediaUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImageBitmap(
    context: Context,
    uri: Uri
): ImageBitmap? = withContext(Dispatchers.IO) {
    // Yields null when no stream opens or decoding fails; use closes the stream either way.
    context.contentResolver.openInputStream(uri)?.use { stream ->
        BitmapFactory.decodeStream(
            stream,
            Rect(),
            BitmapFactory.Options()
        )
    }?.asImageBitmap()
}

fun calculateInSampleSize(imageSize: IntSize, requireSize: IntSize): Int {
    var inSampleSize = 1
    if (imageSize.height > requireSize.height || imageSize.width > requireSize.width) {
        val halfHeight: Int = imageSize.height / 2
        val halfWidth: Int = imageSize.width / 2

        // Doubles while both half-sides divided by the factor still reach the target, so output
        // stays at least requireSize; e.g. 4000x3000 to 1000x750 gives 2, then 4, stopping at 4.
        while (halfHeight / inSampleSize >= requireSize.height
            && halfWidth / inSampleSize >= requireSize.width) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

suspend fun loadSampledImageBitmap(
    context: Context,
    uri: Uri,
    requireSize: IntSize
): SampledImageBitmap = withContext(Dispatchers.IO) {

    BitmapFactory.Options().apply {
        // Bounds-only pass fills outWidth and outHeight without decoding pixels.
        inJustDecodeBounds = true
    }.let { options ->
        context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(
                stream,
                Rect(),
                options
            )
        }
        val inSampleSize = calculateInSampleSize(
            IntSize(options.outWidth, options.outHeight),
            requireSize
        )

        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize

        // The first stream is used up, so a fresh one is opened; a missing stream, failed decode
        // or null rotation all end in IOException.
        return@withContext context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(
                stream,
                Rect(),
                options
            )
        }?.let {
            MediaUtils.rotateBitmap(
                it,
                MediaUtils.getOrientation(context, uri)
            )?.let { rotatedBitmap ->
                SampledImageBitmap(rotatedBitmap.asImageBitmap(), inSampleSize)
            }
        } ?: throw IOException("Failed to decode stream.")
    }
}
