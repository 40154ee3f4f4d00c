/*
 * Defines the camera capture contract, matching ImagePicker's attach and launch. It also provides
 * a helper that grants each activity answering the image-capture action read and write access to a
 * photo Uri.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

interface PictureTaker : DefaultLifecycleObserver {
    fun attach(activity: FragmentActivity, lifecycle: Lifecycle, imageResult: (ImageResult) -> Unit)
    suspend fun launch()
    companion object {
        fun grantedCameraPermission(context: Context, photoUri: Uri): Uri {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // If no camera activity resolves, nothing is granted, and the Uri is still returned
            // unchanged.
            if (intent.resolveActivity(context.packageManager) != null) {
                val resInfoList = context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            }
            // Returning the same Uri lets a caller grant access and pass the Uri on in one
            // expression.
            return photoUri
        }

    }
}
