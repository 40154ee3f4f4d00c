/*
 * Adapts the view model into a no-argument callback that dismisses the game resume hint.
 */
package com.syrinia.gamelauncher.ui.user

class DismissGameResumeHintRef(
    private val viewModel: UserProfileViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.dismissGameResumeHint()
    }
}
