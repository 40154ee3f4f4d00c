package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun ReelsViewModel.reportReelTask(
    reel: ReelModel, reason: ReportReason
) {
    // Timeouts count as failures; any other cancellation is passed on
    try {
        val request = ReportRequest(reel.reelId, "REELS", reason)
        reportApi.report(request)
    } catch (e: TimeoutCancellationException) {
        // the report outcome is ignored
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // the report outcome is ignored
    }
    // Pushed whether the report succeeded or failed, but never after a non-timeout cancellation.
    events.push(ReelsEvent.OnReported)
}
