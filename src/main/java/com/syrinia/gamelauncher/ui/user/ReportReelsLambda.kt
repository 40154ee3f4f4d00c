/*
 * Reports a reel by building a ReportRequest with the target id, the "REELS" type and the reason,
 * then sending it through the report API.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest

class ReportReelsLambda(
    private val model: UserProfileViewModel,
    private val targetId: String,
    private val reason: ReportReason,
) {

    suspend operator fun invoke() {
        val request = ReportRequest(targetId, "REELS", reason)
        model.reportApi.report(request)
    }
}
