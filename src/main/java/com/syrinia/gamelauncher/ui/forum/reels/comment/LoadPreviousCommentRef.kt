/*
 * No-argument function object; every call runs loadPreviousComment on the held view model.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

internal class LoadPreviousCommentRef(
    private val model: ReelCommentsViewModel,
) : () -> Unit {
    override fun invoke() = model.loadPreviousComment()
}
