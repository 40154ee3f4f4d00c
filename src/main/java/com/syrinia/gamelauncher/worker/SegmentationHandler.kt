/*
 * Runs segmentation for the cut, with verification mode read from worker input, and returns false
 * on any failure except cancellation.
 */
package com.syrinia.gamelauncher.worker

import com.syrinia.core_repo.api.response.SegmentObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

private suspend fun SegmentationHandler(
    worker: AICutHighlightWorker,
    cutId: Long?,
    segmentResponse: List<SegmentObject>
) = try {
    val isVerificationMode = worker.inputData.getBoolean(
        "ARGS_VERIFY_SEGMENTS", false
    )
    worker.aiCutManager.handleSegmentation(cutId!!, segmentResponse, isVerificationMode)
} catch (timeoutException: TimeoutCancellationException) {
    Timber.e(timeoutException, "failed to handle segmentation")
    false
} catch (cancel: CancellationException) {
    throw cancel
} catch (throwable: Throwable) {
    Timber.e(throwable, "failed to handle segmentation")
    false
}
