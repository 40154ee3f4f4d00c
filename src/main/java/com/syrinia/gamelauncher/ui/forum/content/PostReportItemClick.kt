package com.syrinia.gamelauncher.ui.forum.content

import androidx.appcompat.widget.ListPopupWindow
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment

/**
 * Another user's post menu holds only "Report", which opens the report dialog for the post.
 */
class PostReportItemClick(
    private val postId: String,
    private val fragment: ContentFragment,
) : (ListPopupWindow, Int) -> Unit {
    override fun invoke(window: ListPopupWindow, position: Int) {
        window.dismiss()
        ReportDialogFragment.show(fragment.childFragmentManager, postId = postId)
    }
}
