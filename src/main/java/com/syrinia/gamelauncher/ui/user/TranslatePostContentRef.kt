/*
 * Forwards a string to the view model's post translation, as a one-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

class TranslatePostContentRef(
    private val viewModel: UserProfileViewModel
) : ((String) -> Unit) {

    override fun invoke(p1: String) {
        viewModel.translatePostContent(p1)
    }
}
