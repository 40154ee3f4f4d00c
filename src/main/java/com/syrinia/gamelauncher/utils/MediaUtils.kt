/*
 * Image helpers for preparing photo files in app storage. A file is created in the cache directory
 * and exposed to other apps through a FileProvider URI. It can then be sent to a system crop
 * activity. resizeCoverPhoto decodes only the bounds first, picks a power-of-two sample size, and
 * overwrites the same file as a PNG through saveBitmap.
 */
package com.syrinia.gamelauncher.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import timber.log.Timber

object MediaUtils {
    /**
     * Returns the absolute path on success, or an empty string when writing throws an IOException.
     * Callers check for an empty result instead of catching the error.
     */
    private fun saveBitmap(
        bitmap: Bitmap,
        file: File
    ) = try {
        Timber.d("save bitmap to ${file.absolutePath}")
        file.outputStream().use {
            // PNG is lossless, so the quality value is ignored
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                it
            )
        }
        file.absolutePath
    } catch (e: IOException) {
        Timber.e("save bitmap exception $e")
        e.printStackTrace()
        ""
    }

    /**
     * The name is the current time in milliseconds plus ext. Two calls with the same ext in the
     * same millisecond therefore return the same file.
     */
    fun createTempCacheFile(context: Context, ext: String = ""): File =
        File(context.cacheDir, System.currentTimeMillis().toString() + ext)

    fun fileUriExist(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        try {
            // A URI counts as existing only if a stream can be opened on it. A null stream or any
            // exception means false.
            val input = context.contentResolver.openInputStream(uri)
            if (input != null) {
                input.close()
                return true
            }
        } catch (e: Exception) {
            Timber.e(e, "error check exists $uri")
            e.printStackTrace()
        }
        return false
    }

    fun getCropIntent(orgUri: Uri, cropUri: Uri, freeShape: Boolean): Intent {
        val intent = Intent("com.android.camera.action.CROP").apply {
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or 
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            setDataAndType(orgUri, "image/*")
            putExtra("crop", "true")
            putExtra("scale", true)
            // When freeShape is true, no aspect or output-size extras are added, so the crop
            // screen leaves shape and size to the user.
            if (!freeShape) {
                // Fixed square crop
                if (Build.MANUFACTURER == "HUAWEI") {
                    // HUAWEI devices get a near-square ratio instead of 1:1
                    putExtra("aspectX", 9998)
                    putExtra("aspectY", 9999)
                } else {
                    putExtra("aspectX", 1)
                    putExtra("aspectY", 1)
                }
                putExtra("outputX", 600)
                putExtra("outputY", 600)
            }
            // With return-data set to false, the crop result is expected in the file at cropUri
            // rather than as a bitmap in the result intent.
            putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
            putExtra("return-data", false)
            putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
            putExtra("noFaceDetection", true)
        }
        return intent
    }

    fun getFileProviderUri(context: Context, file: File?): Uri? =
        if (file == null) {
            null
        } else {
            // The authority must match a FileProvider configured for the app, otherwise
            // getUriForFile throws.
            FileProvider.getUriForFile(
                context,
                "com.syrinia.gamelauncher.fileprovider",
                file
            )
        }

    fun getImageSize(imagePath: String): Size {
        val options =
            BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ALPHA_8
        // Only the image bounds are decoded, so no pixel memory is allocated. If the file cannot
        // be decoded, outWidth and outHeight are -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        return Size(options.outWidth, options.outHeight)
    }

    fun resizeCoverPhoto(file: File): Boolean {
        val REQUIRED_SIZE = 600
        val options =
            BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(
            file.absolutePath,
            options
        )
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1
        // Example: a 2400x1800 image gives halves of 1200x900. Both are over 600, so the sample
        // size becomes 2. Then 1200/2 = 600 is not over 600, so the loop stops and the image
        // decodes at 1200x900.
        if (height > REQUIRED_SIZE || width > REQUIRED_SIZE) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize > REQUIRED_SIZE && halfWidth / inSampleSize > REQUIRED_SIZE) {
                inSampleSize *= 2
            }
        }
        Timber.d("sampleSize = $inSampleSize")
        options.inSampleSize = inSampleSize

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return try {
            val bitmap =
                BitmapFactory.decodeFile(
                    file.absolutePath,
                    options
                ) ?: return false
            // Overwrites the source file with the downsampled PNG. Success means saveBitmap
            // returned a non-empty path.
            val savedPath: String = saveBitmap(bitmap, file)
            // Frees the pixel memory right away, since the bitmap is no longer needed once it is
            // saved.
            bitmap.recycle()
            Timber.d("bitmap saved = $savedPath")
            savedPath.isNotEmpty()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Timber.e("OutOfMemoryError when down sampling imagePath ${file.absolutePath}")
            false
        }
    }
}
