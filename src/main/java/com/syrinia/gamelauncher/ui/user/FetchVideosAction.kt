/*
 * Fetches the videos for channelId from ytRepo and returns them as an immutable persistent list.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.collections.immutable.toPersistentList

class FetchVideosAction(
    private val viewModel: UserProfileViewModel,
    private val channelId: String,
) {
    suspend operator fun invoke() = viewModel.ytRepo.getVideos(channelId).toPersistentList()
}
