/*
 * Reports a target with a reason through the view model's report API.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest

internal class ReportSubmitter(
    private val model: GameProfileViewModel,
    private val targetId: String,
    private val reason: ReportReason,
) {
    suspend fun submit() {
        val api: ReportApi = model.reportApi
        // The target type is always FORUM_ITEM, and any exception from report reaches the caller.
        api.report(
            ReportRequest(
                targetId,
                "FORUM_ITEM",
                reason,
            )
        )
    }
}
