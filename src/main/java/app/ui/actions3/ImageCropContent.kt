/*
 * Holds the arguments for ImageCropScreen so a composition can call it again with the composer it
 * supplies. The incoming flags are ignored. Instead, the stored changed mask, with its lowest bit
 * forced on (for example 4 becomes 5), goes through updateChangedFlags, and the default mask is
 * passed unchanged.
 */
package app.ui.actions3

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.crop.ImageCropScreen

/**
 * Recomposition entry that renders [ImageCropScreen] with the captured arguments.
 */
class ImageCropContent(
    val imageUri: Uri,
    val destinationUri: Uri,
    val aspectRatio: Float?,
    val onCancelled: () -> Unit,
    val onCropped: () -> Unit,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ImageCropScreen(
            imageUri,
            destinationUri,
            aspectRatio,
            onCancelled,
            onCropped,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask,
        )
    }
}
