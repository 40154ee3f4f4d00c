/*
 * Function object passing each link string straight to the view model's updateLink.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class UpdateLinkReference(
    private val viewModel: PostDetailViewModel
) : (String) -> Unit {
    override fun invoke(link: String) {
        viewModel.updateLink(link)
    }
}
