/*
 * Carries out channel list navigation through the parent fragment manager of the given fragment:
 * popping back, or opening a chat channel or the friend list in fragment_container. An analytics
 * event is logged before each open.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import timber.log.Timber

class ChannelListNavigatorImpl(
    private val fragment: ChannelListFragment,
) : ChannelListNavigator {
    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        Analytics.logClickChatRoom()
        Timber.d("openChannel: $channelId")
        ChannelFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, channelId, channelName, userId)
    }

    override fun openFriendList() {
        // With no current user id this returns early, so nothing is logged and no screen opens.
        val currentUserId = fragment.userSession.getCurrentUserId() ?: return
        Analytics.logClickFriendshipTypeFriend()
        FriendshipFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, currentUserId, FriendshipType.Friend)
    }
}
