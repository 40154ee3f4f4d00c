/*
 * Ensures a watermark image scaled for the given width exists in the app's files directory and
 * returns that scaled copy's path. If the bundled watermark.png copy is missing or fails its MD5
 * check, it is copied out again. The same happens if the scaled file for this width is absent.
 * After copying, the image is decoded, resized and written as a PNG whose name contains the width,
 * so each target width keeps its own file.
 */
package app.callbacks5

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.syrinia.core.utils.MediaUtils
import com.syrinia.core.utils.md5
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutCommandGenerator

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class WatermarkAssetLoader(
    private val generator: AICutCommandGenerator,
    private val targetWidth: Int,
) {
    suspend fun load(): String {
        Timber.d("ensure watermark exist, targetWidth: $targetWidth")
        val watermarkFile = File(generator.context.filesDir, "watermark.png")
        // Errors while hashing become null, which fails the checksum comparison below and triggers
        // a rebuild.
        val watermarkMd5 = try { watermarkFile.md5() } catch (e: Throwable) { null }
        // Because the name includes the width, a new width rebuilds even when the source copy is
        // valid. Scaled files for earlier widths are left in place.
        val scaledWatermarkFile = File(generator.context.filesDir, "${targetWidth}_scaled_watermark.png")
        Timber.i("watermark file md5: $watermarkMd5")
        // Rebuild the watermark and its scaled copy unless both are present and the source matches its checksum.
        if (!watermarkFile.exists() || watermarkMd5 != "530aea91948556da073afa65ed6c1502" || !scaledWatermarkFile.exists()) {
            Timber.i("copy watermark to " + watermarkFile.absolutePath)
            generator.context.assets.open("watermark.png").use { input ->
                FileOutputStream(watermarkFile).use { output -> input.copyTo(output) }
            }
            // The width is capped at DEFAULT_WATERMARK_WIDTH. A target above the cap gets the
            // default width, and a smaller target is used as is.
            val scaledWatermarkBitmap = MediaUtils.resizeBitmap(
                BitmapFactory.decodeFile(watermarkFile.absolutePath),
                minOf(AICutCommandGenerator.DEFAULT_WATERMARK_WIDTH, targetWidth)
            )
            // Quality 100 is passed, but Android ignores the quality hint for lossless PNG.
            FileOutputStream(scaledWatermarkFile).use { output ->
                scaledWatermarkBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }
        }
        // The scaled path is returned whether or not a rebuild happened. The unscaled
        // watermark.png serves only as the source for scaling.
        return scaledWatermarkFile.absolutePath
    }
}
