/*
 * Removes a friend's chat on the IO dispatcher: the friendship, the channel and its locally stored
 * messages are deleted concurrently.
 */
package com.syrinia.gamelauncher.usecase

import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteFriendUseCase @Inject constructor(
    private val friendshipRepo: FriendshipRepo,
    private val channelRepo: ChannelRepo,
    private val messageRepo: MessageRepo,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend operator fun invoke(
        userId: String,
        channelId: String,
        isFriendDeleted: Boolean = false,
    ): Job = withContext(dispatchers.io) {
        // When isFriendDeleted is true, the friendship call is skipped.
        if (!isFriendDeleted) launch { friendshipRepo.deleteFriend(userId) }
        launch { channelRepo.deleteChannel(channelId) }
        launch { messageRepo.deleteLocalMessages(channelId) }
    }
}
