/*
 * Forwards the content string to GameProfileViewModel.translateContent as a one-argument callback.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class TranslateContentRef(private val viewModel: GameProfileViewModel) : Function1<String, Unit> {
    override fun invoke(content: String) {
        viewModel.translateContent(content)
    }
}
