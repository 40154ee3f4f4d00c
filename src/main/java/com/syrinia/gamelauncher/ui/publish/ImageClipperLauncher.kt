/*
 * Starts an image crop. It gets FileProvider URIs for the source file and for a new temporary .jpg
 * target, grants the crop activity access to both, and records the target through onCacheUpdated.
 * Then it starts ImageCropActivity through the result launcher, either in free shape or with a
 * fixed aspect ratio. If either URI cannot be obtained, it reports ClipError and launches nothing.
 */
package com.syrinia.gamelauncher.ui.publish

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.ui.crop.ImageCropActivity
import com.syrinia.gamelauncher.ui.profile.editor.ImageClipper
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import timber.log.Timber

class ImageClipperLauncher internal constructor(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onCacheUpdated: (File, Uri) -> Unit
) {

    /**
     * The onImageResult passed here only receives the early ClipError cases; the cropped image
     * arrives through the launcher's own result callback.
     */
    fun launch(
        file: File,
        freeShape: Boolean,
        aspectX: Int = 1,
        aspectY: Int = 1,
        onImageResult: (ImageResult) -> Unit
    ) {
        val photoUri = MediaUtils.getFileProviderUri(context, file)
        if (photoUri == null) {
            Timber.e("photoUri null")
            onImageResult(ImageResult.ClipError)
            return
        }
        val targetFile = MediaUtils.createTempCacheFile(context, ".jpg")
        val targetClipUri = MediaUtils.getFileProviderUri(context, targetFile)
        if (targetClipUri == null) {
            Timber.e("targetClipUri null")
            onImageResult(ImageResult.ClipError)
            return
        }

        val intent = if (freeShape) {
            ImageCropActivity.intentForLaunch(context, photoUri, targetClipUri)
        } else {
            // The ratio is width over height: aspectX 16 and aspectY 9 give about 1.78, and the
            // defaults give 1.0.
            ImageCropActivity.intentForLaunch(context, photoUri, targetClipUri, aspectX.toFloat() / aspectY)
        }
        ImageClipper.grantedCropUriPermission(context, photoUri)
        ImageClipper.grantedCropUriPermission(context, targetClipUri)

        Timber.d("photoUri = $photoUri, targetClipUri = $targetClipUri")

        // This has to happen before launch, because the result handler reads the recorded target
        // once the crop activity returns.
        onCacheUpdated.invoke(targetFile, targetClipUri)

        launcher.launch(intent)
    }
}
