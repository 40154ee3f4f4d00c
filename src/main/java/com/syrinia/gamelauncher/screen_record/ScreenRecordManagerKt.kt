/*
 * Turns Android callbacks into coroutines. One suspending function waits for a non-empty frame
 * from an ImageReader and returns it as a cropped Bitmap. Two MediaRecorder extensions turn error
 * and info callbacks into Flows of RecordState. Each one sets its listener when it starts and
 * clears it when it completes or is cancelled, so no stale listener stays on the reader or
 * recorder.
 */
@file:JvmName("ScreenRecordManagerKt")

package com.syrinia.gamelauncher.screen_record

import android.graphics.Bitmap
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.syrinia.core.extension.isEmptyBitmap
import com.syrinia.core.extension.resumeIfActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Empty frames are logged and dropped while the listener stays set, so this suspends until the
 * first non-empty frame arrives or the caller cancels.
 */
suspend fun awaitImageAvailable(
    imageReader: ImageReader, width: Int, height: Int
): Bitmap = suspendCancellableCoroutine { continuation ->
    imageReader.setOnImageAvailableListener({

        val image =
            it.acquireLatestImage() ?: return@setOnImageAvailableListener
        val planes = image.planes
        val buffer = planes[0].buffer
        //每个像素的间距
        val pixelStride = planes[0].pixelStride
        //总的间距
        val rowStride = planes[0].rowStride
        // Bytes past the visible pixels in each row. For example, width 720, pixelStride 4 and
        // rowStride 2944 give padding 64. The bitmap is then created 736 pixels wide to match the
        // buffer layout, and cropped back to 720.
        val rowPadding = rowStride - pixelStride * width
        val bitmap = Bitmap.createBitmap(
            width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(buffer)
        val cropBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        image.close()
        if (cropBmp.isEmptyBitmap()) {
            /**
             * 没有截取到图片
             */
            Timber.w("image empty")
        } else {
            Timber.d("image not empty")
            // Cleared before resuming so later frames no longer reach a continuation that has
            // already resumed.
            imageReader.setOnImageAvailableListener(null, null)
            continuation.resumeIfActive(cropBmp)
        }
    }, Handler(Looper.getMainLooper()))
    continuation.invokeOnCancellation {

        imageReader.setOnImageAvailableListener(null, null)
    }
}


/**
 * 监听MediaRecorder的错误监听回调
 */
fun MediaRecorder.errorFlow(): Flow<ScreenRecordManager.RecordState> =
    callbackFlow {
        // Any recorder error emits ERROR once and then closes the flow, which ends collection.
        setOnErrorListener { _, what, _ ->
            trySend(ScreenRecordManager.RecordState.ERROR)
            close()
        }
        awaitClose {
            setOnErrorListener(null)
        }
    }

/**
 * 监听MediaRecorder的其它错误回调
 */
fun MediaRecorder.onInfoFlow(): Flow<ScreenRecordManager.RecordState> =
    callbackFlow {
        // Every info event is reported as ERROR, whatever its code. Unlike errorFlow, this flow
        // stays open for more events.
        setOnInfoListener { _, what, _ ->
            trySend(ScreenRecordManager.RecordState.ERROR)
        }
        awaitClose {
            setOnInfoListener(null)
        }
    }
