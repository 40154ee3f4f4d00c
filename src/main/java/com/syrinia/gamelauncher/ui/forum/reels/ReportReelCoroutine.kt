/*
 * Sends a report for one reel and discards every error except plain cancellation.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class ReportReelCoroutine(
    private val model: ForumReelsViewModel,
    private val targetId: String,
    private val reason: ReportReason
) {

    suspend fun run() {
        // 檢舉失敗（含逾時）時忽略，只有一般取消會往外拋
        try {
            // The target type is fixed to REELS; targetId and reason come from the constructor.
            val request = ReportRequest(
                targetId,
                "REELS",
                reason
            )
            model.reportApi.report(request)
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            // The timeout clause must stay above this one, because TimeoutCancellationException is
            // a CancellationException and would otherwise be rethrown.
            throw e
        } catch (e: Throwable) {
        }
    }
}
