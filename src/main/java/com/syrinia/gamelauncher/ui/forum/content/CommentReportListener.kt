package com.syrinia.gamelauncher.ui.forum.content

import android.view.View
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment

/**
 * A comment's report button opens the fragment's report menu anchored on the button.
 */
class CommentReportListener(private val fragment: ContentFragment) : (View, ChatComment) -> Unit {
    override fun invoke(view: View, comment: ChatComment) {
        fragment.onReportComment(view, comment)
    }
}
