/*
 * Declares the navigation actions the channel list screen can request.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

interface ChannelListNavigator {
    fun navigateUp()

    fun openChannel(channelId: String, channelName: String, userId: String)

    fun openFriendList()
}
