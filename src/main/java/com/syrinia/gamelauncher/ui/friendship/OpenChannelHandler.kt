/*
 * Opens a channel through the navigator and maps three positional strings, in order, to the
 * channel id, image URL and name.
 */
package com.syrinia.gamelauncher.ui.friendship

class OpenChannelHandler(
    private val navigator: FriendshipNavigator
) : Function3<String, String, String, Unit> {
    override operator fun invoke(channelId: String, channelImageUrl: String, channelName: String) {
        navigator.openChannel(
            channelId = channelId,
            channelImageUrl = channelImageUrl,
            channelName = channelName,
        )
    }
}
