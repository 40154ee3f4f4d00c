/*
 * Implements VideoCompressor by running a single Media3 Transformer export and suspending until it
 * ends. The result is true when the export completes and false when it fails. While the export
 * runs, a main-thread handler polls the transformer's progress and reports it. The listener and
 * the cancellation hook both stop that polling, so no poll outlives the export.
 */
package com.syrinia.gamelauncher.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Re-encodes a video with Media3 Transformer, scaled to fit maxResolution on both sides and, when fps is given, with
 * frames dropped down to that rate. Progress is reported in percent while the export runs.
 */
class Media3VideoCompressor @Inject constructor(
    @ApplicationContext private val context: Context,
) : VideoCompressor {

    /**
     * Everything runs on the main thread, because the transformer is built, started, polled and
     * cancelled there, the thread whose looper it was created on.
     */
    override suspend fun compress(
        inputFile: File,
        outputFile: File,
        fps: Int?,
        maxResolution: Int,
        onProgressUpdate: (Int) -> Unit,
    ): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val handler = Handler(Looper.getMainLooper())
            val progressHolder = ProgressHolder()
            // lateinit because the polling Runnable refers to the transformer before it is built
            // further down.
            lateinit var transformer: Transformer
            val poll = object : Runnable {
                override fun run() {
                    // Progress is reported only when the transformer says it is available. The
                    // poll then re-posts itself every 500 ms until a listener or the cancellation
                    // hook removes it.
                    if (transformer.getProgress(progressHolder) == Transformer.PROGRESS_STATE_AVAILABLE) {
                        onProgressUpdate(progressHolder.progress)
                    }
                    handler.postDelayed(this, 500)
                }
            }
            transformer = Transformer.Builder(context)
                .addListener(object : Transformer.Listener {
                    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                        // Polling stops first so that a late poll cannot report a lower number
                        // after the final 100.
                        handler.removeCallbacks(poll)
                        onProgressUpdate(100)
                        // isActive guards against resuming a continuation that was already
                        // cancelled.
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onError(
                        composition: Composition,
                        exportResult: ExportResult,
                        exportException: ExportException,
                    ) {
                        handler.removeCallbacks(poll)
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
                .build()
            // The fit-scaling keeps the aspect ratio inside a maxResolution square; for example,
            // 1920x1080 with maxResolution 720 becomes 720x405. A null fps yields no frame-drop
            // effect, and listOfNotNull drops it from the list.
            val videoEffects = listOfNotNull(
                Presentation.createForWidthAndHeight(maxResolution, maxResolution, Presentation.LAYOUT_SCALE_TO_FIT),
                fps?.let { FrameDropEffect.createDefaultFrameDropEffect(it.toFloat()) },
            )
            val item = EditedMediaItem.Builder(MediaItem.fromUri(android.net.Uri.fromFile(inputFile)))
                .setEffects(Effects(emptyList(), videoEffects))
                .build()
            transformer.start(item, outputFile.absolutePath)
            // The first poll is posted after start, so getProgress is never asked before the
            // export exists.
            handler.post(poll)
            // The cancellation handler may run on any thread. Stopping the poll and cancelling the
            // transformer are therefore posted to the main handler.
            continuation.invokeOnCancellation {
                handler.post {
                    handler.removeCallbacks(poll)
                    transformer.cancel()
                }
            }
        }
    }
}
