/*
 * Renders ChannelScreen from a hand-built ChannelViewState with placeholder ids and names, ten
 * fake messages and a fake playing status, and passes an empty action for every callback.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.toPersistentList

object ChannelScreenPreviewLambda {
    @Composable
    operator fun invoke() {
        ChannelScreen(
            viewState = ChannelViewState(
                channelId = "channel_id",
                channelName = "channel_name",
                userId = "user_id",
                false,
                messageModels = MessageModel.fakes(10).toPersistentList(),
                userPlayingStatus = ChannelUserPlayingStatus.fake(),
            ),
            onBackPressed = {},
            openProfile = {},
            onCloseOverlaySheet = {},
            onViewGameClicked = {},
            pinServer = {},
            reportServer = {},
            deleteChannel = {},
            sendMessage = {},
            payload = {},
            openOverlayContent = {},
            modifyMessage = {},
            invite = { _, _, _ -> },
            setState = {}
        )
    }
}
