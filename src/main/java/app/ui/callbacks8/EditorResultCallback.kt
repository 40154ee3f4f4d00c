/*
 * Handles one result callback in three ways chosen by kind, casting the two captured objects and
 * the incoming result to the types that branch expects. Kind 0 applies a picked crop ratio to the
 * editor view model and shows a toast. Kind 1 turns a camera activity result into an ImageResult,
 * depending on whether the cached file exists. Any other kind stores a measured layout height, in
 * Dp, into a mutable state. If the captured objects do not match the kind, the first cast throws
 * ClassCastException.
 */
package app.ui.callbacks8

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.ui.layout.LayoutCoordinates
import com.syrinia.core.R
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import timber.log.Timber

class EditorResultCallback(
    val kind: Int,
    val first: Any,
    val second: Any
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val viewModel = first as HighlightEditorViewModel
                val context = second as Context
                val cropRatio = result as EditorConfig.CropRatio
                viewModel.updateCropRatio(cropRatio)
                context.toast(R.string.toast_updated, 0)
            }
            1 -> {
                val cachedImageFile = first as androidx.compose.runtime.MutableState<File?>
                val currentOnImageResult = second as androidx.compose.runtime.State<(ImageResult) -> Unit>
                val activityResult = result as ActivityResult
                // The file is read from state when the result arrives, not at construction, so the
                // most recently cached path is the one checked.
                val file = cachedImageFile.value
                Timber.d("launcherForCamera result $activityResult, exists ${file?.exists()}")
                // A null path and a missing file both report FileNotFound, and the activity result
                // itself is only logged.
                if (file != null && file.exists()) {
                    currentOnImageResult.value(ImageResult.FileSelected(file))
                } else {
                    currentOnImageResult.value(ImageResult.FileNotFound)
                }
            }
            else -> {
                val density = first as androidx.compose.ui.unit.Density
                val paddingBottomValue = second as androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>
                val coords = result as LayoutCoordinates
                // Converts pixels to Dp with the captured density, so a 300-pixel-high layout at
                // density 2.0 stores 150.dp.
                paddingBottomValue.value = with(density) { coords.size.height.toDp() }
            }
        }
    }
}
