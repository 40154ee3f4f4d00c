/*
 * Forwards each received link string unchanged to the view model's updateLink.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class UpdateLinkFunction(
    private val receiver: PostCommentBottomSheetViewModel,
) : (String) -> Unit {
    override fun invoke(link: String) {
        receiver.updateLink(link)
    }
}
