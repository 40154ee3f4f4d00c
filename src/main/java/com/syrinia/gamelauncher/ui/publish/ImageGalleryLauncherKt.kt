/*
 * Lets the user pick an image from the system gallery and copies it into a temporary local .jpg
 * cache file. rememberGalleryLauncher registers the result callback and returns a remembered
 * ImageGalleryLauncher, whose launch sends the pick intent. When the activity returns, the picked
 * content URI is copied on the IO dispatcher. The latest onImageResult then receives FileSelected
 * with the copy, or FileNotFound if no file remains.
 */
package com.syrinia.gamelauncher.ui.publish

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Composable
fun rememberGalleryLauncher(
    onImageResult: (ImageResult) -> Unit
): ImageGalleryLauncher {
    val context = LocalContext.current
    val currentOnImageResult = rememberUpdatedState(newValue = onImageResult)
    val coroutineScope = rememberCoroutineScope()
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                // This scope belongs to the composition, so if the composable leaves during the
                // copy, the coroutine is cancelled and nothing is reported.
                coroutineScope.launch {
                    // Copy the picked image into a local cache file
                    val file = withContext(Dispatchers.IO) {
                        val file = MediaUtils.createTempCacheFile(context, ".jpg")
                        val outStream = FileOutputStream(file)
                        Timber.i("gallery exist: ${MediaUtils.fileUriExist(context, uri)}")
                        // Both streams are closed by the use blocks, with the input closed inside
                        // the output.
                        val copied = try {
                            outStream.use {
                                context.contentResolver.openInputStream(uri).use { inStream ->
                                    inStream?.copyTo(it) != null
                                }
                            }
                        } catch (e: Exception) {
                            Timber.w(e, "gallery copy failed")
                            false
                        }
                        // Deleting the unfinished file makes the exists check below report
                        // FileNotFound instead of handing back an empty or truncated image.
                        if (!copied) file.delete()
                        file
                    }
                    Timber.i("fileUri file exist: ${file.exists()}")
                    if (file.exists()) {
                        // The callback is read through the updated state, so it is the lambda from
                        // the latest composition.
                        currentOnImageResult.value.invoke(ImageResult.FileSelected(file))
                    } else {
                        currentOnImageResult.value.invoke(ImageResult.FileNotFound)
                    }
                }
            }
        }
    )
    val launcherWrapper = remember {
        // Remembered without keys, so the same wrapper and launcher are returned on every
        // recomposition.
        ImageGalleryLauncher(launcher)
    }
    return launcherWrapper
}

/**
 * Opens the system image picker (jpeg and png); the picked image comes back through the callback
 * given to rememberGalleryLauncher.
 */
class ImageGalleryLauncher internal constructor(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    fun launch() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        launcher.launch(intent)
    }
}
