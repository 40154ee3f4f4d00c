/*
 * Sends a report for one comment through the model's report API, tagging the target type with the
 * fixed string COMMENT.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest

internal suspend fun reportCommentCoroutine(
    model: PostDetailViewModel,
    commentId: String,
    reason: ReportReason
) {
    ReportRequest(
        commentId,
        "COMMENT",
        reason,
    ).run { model.reportApi.report(this) }
}
