/*
 * Fetches one channel from ytRepo for the channelId given at construction.
 */
package com.syrinia.gamelauncher.ui.user

class FetchChannelAction(
    private val viewModel: UserProfileViewModel,
    private val channelId: String,
) {
    suspend operator fun invoke() = viewModel.ytRepo.getChannel(channelId)
}
