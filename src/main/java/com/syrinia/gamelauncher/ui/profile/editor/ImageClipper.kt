/*
 * Declares a lifecycle-aware image cropper with the same attach-then-launch shape as the pickers.
 * It also provides a helper that gives each activity answering the crop action read and write
 * access to an image Uri.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import java.io.File
import timber.log.Timber

interface ImageClipper : DefaultLifecycleObserver {
    fun attach(activity: FragmentActivity, lifecycle: Lifecycle, imageResult: (ImageResult) -> Unit)
    fun launch(file: File, freeShape: Boolean = false)

    companion object {
        // Access is granted to each package ahead of time, because the intent built here is only
        // used to look up handlers and is never started.
        fun grantedCropUriPermission(context: Context,photoUri: Uri) {
            val intent = Intent("com.android.camera.action.CROP")
            intent.setDataAndType(photoUri, "image/*")

            Timber.d("grantedCropUriPermission intent $intent")
            // When nothing resolves the crop action, no permission is granted and only an error is
            // logged.
            if (intent.resolveActivity(context.packageManager) != null) {
                val resInfoList = context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                // Both flags are granted together, so each matching handler may read and write the
                // Uri.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    Timber.d("packageName $packageName grant = $photoUri")
                    context.grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            } else {
                Timber.e("resolveActivity null")
            }

        }

    }
}
