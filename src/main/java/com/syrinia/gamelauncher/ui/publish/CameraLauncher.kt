/*
 * Opens the system camera so that it writes a photo into a new cache file. It hands that file to
 * the caller before the camera starts, so that the result callback can find it.
 */
package com.syrinia.gamelauncher.ui.publish

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.ui.profile.editor.PictureTaker
import java.io.File

internal class CameraLauncher(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onCacheUpdated: (File?) -> Unit
) {
    fun launch() {
        val file = MediaUtils.createTempCacheFile(context, ".jpg")
        val photoUri = MediaUtils.getFileProviderUri(context, file)

        // If no content URI can be made, the grant is skipped and EXTRA_OUTPUT carries null.
        photoUri?.let { uri ->
            PictureTaker.grantedCameraPermission(context, uri)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        // The file is reported before launch, even when photoUri is null.
        onCacheUpdated(file)
        launcher.launch(intent)
    }
}
