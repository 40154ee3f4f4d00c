package com.syrinia.gamelauncher.ui.forum.content

import androidx.appcompat.widget.ListPopupWindow
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment

/**
 * The owner's post menu: "Delete" (position 0) asks for confirmation, "Report" (position 1) opens
 * the report dialog for the post. The menu closes on either.
 */
class PostDeleteItemClick(
    private val postId: String,
    private val fragment: ContentFragment,
) : (ListPopupWindow, Int) -> Unit {
    override fun invoke(window: ListPopupWindow, position: Int) {
        window.dismiss()
        when (position) {
            0 -> fragment.showConfirmDeleteDialog(postId)
            1 -> ReportDialogFragment.show(fragment.childFragmentManager, postId = postId)
        }
    }
}
