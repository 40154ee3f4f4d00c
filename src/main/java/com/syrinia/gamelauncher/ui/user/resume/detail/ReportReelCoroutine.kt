/*
 * Sends a report for the given target id with type REELS and the given reason. Failures, timeouts
 * included, are swallowed, so the caller sees no error.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Reports a reel.
 */
internal class ReportReelCoroutine(
    private val model: GameResumeDetailViewModel,
    private val targetId: String,
    private val reason: ReportReason,
) {

    suspend fun invoke() {
        try {
            model.reportApi.report(
                request = ReportRequest(
                    targetId = targetId,
                    targetType = "REELS",
                    reason = reason,
                ),
            )
        } catch (error: TimeoutCancellationException) {
            return
        } catch (error: CancellationException) {
            // Any other cancellation is rethrown so the coroutine still stops. Timeouts are caught
            // above because they are cancellations too.
            throw error
        } catch (error: Throwable) {
            return
        }
    }
}
