/*
 * Bitmap helpers that capture a view's pixels into a bitmap, test whether a bitmap is fully blank,
 * and save a bitmap as a JPEG in the cache directory, returning a file URI.
 */
package com.syrinia.core.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.buffer
import okio.sink

suspend fun View.captureBitmap(activity: Activity): Bitmap {
    return suspendCancellableCoroutine { cont ->
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val pos = IntArray(2)
        // Window coordinates place the view for PixelCopy; for example, a 100x50 view at (10, 200)
        // copies Rect(10, 200, 110, 250).
        getLocationInWindow(pos)
        // From API 26 the window's rendered pixels are copied asynchronously and the listener runs
        // on the main thread; older versions draw the view onto the canvas synchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val listener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    cont.resume(bitmap)
                } else {
                    cont.resumeWithException(
                        RuntimeException(
                            "PixelCopy failed with result $copyResult"
                        )
                    )
                }
            }
            PixelCopy.request(
                activity.window,
                Rect(pos[0], pos[1], pos[0] + width, pos[1] + height),
                bitmap,
                listener,
                Handler(Looper.getMainLooper())
            )
        } else {
            draw(Canvas(bitmap))
            cont.resume(bitmap)
        }
    }
}

fun Bitmap.isEmptyBitmap(): Boolean {
    // A new bitmap of the same size and config has every pixel zero, so sameAs is true only when
    // this bitmap is fully zeroed.
    val emptyBitmap = Bitmap.createBitmap(
        width,
        height,
        config!!
    )
    return this.sameAs(emptyBitmap)
}

@Throws(FileNotFoundException::class)
fun Bitmap.toUri(context: Context) : Uri {
    // The name is fixed, so each call overwrites the previous image.
    val file = File(context.cacheDir, "achievement_screenshot")
    file.sink().buffer().use {
        this.compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
    }
    return Uri.fromFile(file)
}
