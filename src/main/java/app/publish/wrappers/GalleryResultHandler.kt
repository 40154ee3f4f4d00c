/*
 * Maps a gallery pick result to an ImageResult, and hands a returned image URI to
 * GalleryUriResolver in a coroutine on scope, so the handler returns without waiting.
 */
package app.publish.wrappers

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.GalleryUriResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the result of picking an image from the gallery.
 */
class GalleryResultHandler(
    val scope: CoroutineScope,
    val currentOnImageResult: State<(ImageResult) -> Unit>,
    val context: Context,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        val data = result.data
        // Both the intent and its data URI may be null. Either case leaves imageUri null.
        val imageUri = data?.data
        when {
            // Cancel is tested before the URI, so a cancelled pick with no data reports Cancelled,
            // not FileNotFound.
            result.resultCode == Activity.RESULT_CANCELED -> {
                currentOnImageResult.value(ImageResult.Cancelled)
            }

            imageUri == null -> {
                currentOnImageResult.value(ImageResult.FileNotFound)
            }

            else -> {
                // Any other result code that carries a URI, RESULT_OK included, reaches this
                // branch. The resolver gets the State itself rather than its current value.
                scope.launch {
                    GalleryUriResolver(context, imageUri, currentOnImageResult)
                }
            }
        }
    }
}
