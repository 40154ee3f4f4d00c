/*
 * Forwards a game id and the selected video category to the view model's handler, unchanged and in
 * the same order.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

private class GameCategorySelectedAdapter(
    private val viewModel: UserProfileViewModel
) : (String, VideoCategory) -> Unit {
    override fun invoke(gameId: String, category: VideoCategory) {
        viewModel.onGameCategorySelected(gameId, category)
    }
}
