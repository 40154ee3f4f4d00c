/*
 * Wraps a view model as a no-argument function that asks it to load more comments.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

internal class LoadMoreCommentRef(private val model: ReelCommentsViewModel) : Function0<Unit> {
    override fun invoke() {
        model.loadMoreComment()
    }
}
