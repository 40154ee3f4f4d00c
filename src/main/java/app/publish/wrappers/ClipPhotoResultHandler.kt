/*
 * Turns the result of the photo clipping activity into one ImageResult, checking the URI and file
 * held in shared Compose state that the clip was written to. Failures go to the callback read from
 * currentOnImageResult when the result arrives, while a successful clip goes to the directly
 * captured onImageResult.
 */
package app.publish.wrappers

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import timber.log.Timber

/**
 * Handles the result of the photo clipping activity.
 */
class ClipPhotoResultHandler(
    val context: Context,
    val currentOnImageResult: State<(ImageResult) -> Unit>,
    val cachedImageUri: MutableState<Uri?>,
    val cachedImageFile: MutableState<File?>,
    val onImageResult: (ImageResult) -> Unit,
) : (ActivityResult) -> Unit {

    /**
     * Branches are tested in order, so a cancel is reported as Cancel and never as ClipError, even
     * though RESULT_CANCELED is also not RESULT_OK.
     */
    override fun invoke(result: ActivityResult) {
        when {
            result.resultCode == Activity.RESULT_CANCELED -> {
                Timber.i("handleClipPhotoResult cancelled")
                currentOnImageResult.value(ImageResult.Cancel)
            }

            result.resultCode != Activity.RESULT_OK -> {
                Timber.e("handleClipPhotoResult not RESULT_OK")
                currentOnImageResult.value(ImageResult.ClipError)
            }

            // Even a RESULT_OK is reported as ClipError when MediaUtils.fileUriExist rejects the
            // cached URI.
            !MediaUtils.fileUriExist(context, cachedImageUri.value) -> {
                Timber.e("handleClipPhotoResult targetClipUri not exist")
                currentOnImageResult.value(ImageResult.ClipError)
            }

            else -> {
                val targetFile = cachedImageFile.value
                val length = cachedImageFile.value?.length()
                Timber.i("targetClipFile $targetFile, length $length")
                // If the cached file is null here, no result is reported at all.
                cachedImageFile.value?.let {
                    onImageResult(ImageResult.FileClipped(it))
                }
            }
        }
    }
}
