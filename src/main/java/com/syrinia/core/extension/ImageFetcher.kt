/*
 * Wraps Fresco's callback-based image pipeline in suspending functions that resume exactly once
 * from a subscriber's success or failure callback. Each call parses the URI string into an image
 * request, asks the pipeline for a data source, and subscribes a one-shot subscriber to it.
 * Cancelling the coroutine closes that data source. getBitmap yields a decoded bitmap or null, and
 * prefetch yields whether the image reached the chosen cache.
 */
package com.syrinia.core.extension

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

object ImageFetcher {
    suspend fun getBitmap(
        uri: String,
    ): Bitmap? = suspendCancellableCoroutine { cont ->
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).build()
        val dataSource: DataSource<CloseableReference<CloseableImage>> =
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
        val dataSubscriber =
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The bitmap handed to this callback is valid only while the callback runs, so
                    // it is copied first. The copy falls back to ARGB_8888 when the source reports
                    // no config.
                    cont.resume(bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage?>>) {
                    Timber.d(
                        dataSource.failureCause,
                        "onFailure = ${dataSource.failureCause}"
                    )
                    // Failure resumes with null instead of throwing, so callers see a failed load
                    // the same way as a null result.
                    cont.resume(null)
                }
            }
        // Callbacks run on the main thread, and run immediately when the result is already
        // delivered there.
        dataSource.subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance())

        // Closing the data source on cancellation lets the pipeline drop the pending request, so
        // no callback arrives for a cancelled coroutine.
        cont.invokeOnCancellation {
            dataSource.close()
        }
    }

    suspend fun prefetch(
        uri: String,
        priority: Priority = Priority.HIGH,
        prefetchStrategy: Strategy = Strategy.PREFETCH_TO_DISK,
    ): Boolean = suspendCancellableCoroutine { cont ->

        val imagePipeline = Fresco.getImagePipeline()
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).build()

        // The memory strategy fills the bitmap cache and ignores the priority argument. Only the
        // disk prefetch passes the priority on.
        val dataSource =
            if (prefetchStrategy == Strategy.PREFETCH_TO_MEMORY) imagePipeline.prefetchToBitmapCache(
                imageRequest, null
            ) else imagePipeline.prefetchToDiskCache(
                imageRequest, null, priority
            )

        val dataSubscriber =
            object : BaseDataSubscriber<Void?>() {
                override fun onNewResultImpl(dataSource: DataSource<Void?>) {
                    cont.resume(true)
                }

                override fun onFailureImpl(dataSource: DataSource<Void?>) {
                    Timber.e("onFailureImpl=" + dataSource.failureCause)
                    cont.resume(false)
                }

            }

        // The callback runs on whichever thread delivers the result; it only resumes the
        // continuation, so no main-thread hop is needed.
        dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance())

        cont.invokeOnCancellation {
            dataSource.close()
        }
    }

    enum class Strategy {
        PREFETCH_TO_DISK, PREFETCH_TO_MEMORY,
    }
}
