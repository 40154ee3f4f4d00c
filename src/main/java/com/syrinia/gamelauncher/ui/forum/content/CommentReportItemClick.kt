package com.syrinia.gamelauncher.ui.forum.content

import androidx.appcompat.widget.ListPopupWindow
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment

/**
 * A comment's menu holds only "Report", which opens the report dialog for that comment.
 */
class CommentReportItemClick(
    private val comment: ChatComment,
    private val fragment: ContentFragment,
) : (ListPopupWindow, Int) -> Unit {
    override fun invoke(window: ListPopupWindow, position: Int) {
        window.dismiss()
        ReportDialogFragment.show(fragment.childFragmentManager, commentId = comment.id)
    }
}
