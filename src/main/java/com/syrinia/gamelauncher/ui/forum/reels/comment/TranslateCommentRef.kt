/*
 * Function object handing its string argument to translateCommentContent on the held view model.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

internal class TranslateCommentRef(
    private val model: ReelCommentsViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        model.translateCommentContent(query)
    }
}
