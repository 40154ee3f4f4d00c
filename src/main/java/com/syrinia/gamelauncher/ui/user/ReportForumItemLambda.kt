/*
 * Reports a forum item by building a ReportRequest with the target id, the "FORUM_ITEM" type and
 * the reason, then sending it through the report API.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest

class ReportForumItemLambda(
    private val model: UserProfileViewModel,
    private val targetId: String,
    private val reason: ReportReason,
) {

    suspend operator fun invoke() {
        val request = ReportRequest(targetId, "FORUM_ITEM", reason)
        model.reportApi.report(request)
    }
}
