/*
 * Adapts the view model's game resume load-more handler into a plain no-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

class GameResumeLoadMoreRef(
    private val viewModel: UserProfileViewModel
) : (() -> Unit) {

    override fun invoke() {
        (viewModel::onGameResumeLoadMore)()
    }
}
