/*
 * Wraps one highlight segment submission for an entity as a suspend () -> Boolean. The result is
 * the response's isSuccessful flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest

class HighlightSubmitLambda(private val handler: FPSCutPreHandler, val entityId: Long, val request: HighlightSegmentSubmitRequest, private val onProgressUpdate: ((Double) -> Unit)?) :
    suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        val response = handler.highlightApi.submitHighlightWithResult(entityId, request)

        val isSuccess = response.isSuccessful
        // Progress is set to 100 only on success. A failed response reports no progress and just
        // returns false.
        if (isSuccess) {
            onProgressUpdate?.invoke(100.0)
        }
        return isSuccess
    }
}
