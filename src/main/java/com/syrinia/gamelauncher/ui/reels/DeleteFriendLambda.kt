/*
 * Calls the view model's delete-friend use case with the reel author's uid and chat channel id.
 */
package com.syrinia.gamelauncher.ui.reels

class DeleteFriendLambda(private val reel: ReelModel, private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() {
        reel.author.profile.run {
            // If the author has no chat channel id, requireNotNull throws IllegalArgumentException
            // before the use case is called.
            viewModel.deleteFriendUseCase(
                userId = uid,
                channelId = requireNotNull(chatChannelId),
            )
        }
    }
}
