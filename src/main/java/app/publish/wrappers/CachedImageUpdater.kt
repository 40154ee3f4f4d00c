package app.publish.wrappers

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Stores the file and URI of the cached image.
 */
class CachedImageUpdater(
    val cachedImageFile: MutableState<File?>,
    val cachedImageUri: MutableState<Uri?>,
) : (File?, Uri?) -> Unit {

    /**
     * Both fields are always written together. Passing nulls clears the cached image.
     */
    override fun invoke(file: File?, uri: Uri?) {
        cachedImageFile.value = file
        cachedImageUri.value = uri
    }
}
