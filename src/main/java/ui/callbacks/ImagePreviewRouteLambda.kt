/*
 * Restarts the image preview composable with the file, cancel callback and change flags captured
 * at construction.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.content.compose.ImageResultPreview
import java.io.File

/**
 * Recomposition callback:
 * - (Composer, Int) -> restarts the ImageResultPreview composable
 */
class ImagePreviewRouteLambda(
    private val imageFile: File,
    private val onImageCancel: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the stored ones with the lowest bit set, run through
        // updateChangedFlags.
        ImageResultPreview(imageFile, onImageCancel, composer, updateChangedFlags(changedFlags or 1))
    }
}
