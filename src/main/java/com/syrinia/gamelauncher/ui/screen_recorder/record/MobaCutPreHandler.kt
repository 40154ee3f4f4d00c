package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest

class MobaCutPreHandler(
    private val highlightApi: HighlightApi,
) {
    private class HighlightSubmitJob(
        private val handler: MobaCutPreHandler,
        private val id: Long,
        private val request: HighlightSegmentSubmitRequest,
        private val onProgress: ((Double) -> Unit)? = null,  // 进度回调
    ) {
        /**
         * The result is the response's isSuccessful; a failure is reported only as false.
         */
        suspend operator fun invoke(
        ): Boolean {
            return with(handler.highlightApi.submitHighlightWithResult(
                id,
                request,
            )) {
                // Progress uses a 0 to 100 scale here and fires only once the submit succeeds.
                if (isSuccessful) {
                    onProgress?.invoke(100.0)
                }

                isSuccessful
            }
        }
    }

}
