/*
 * Renders ChannelContent with ten fake messages and an empty action for every callback, so the
 * message list can be previewed without live data.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.toPersistentList

object ChannelListPreviewLambda {
    @Composable
    operator fun invoke() {
        // The list state is remembered here and auto-scroll is on, so the preview keeps its own
        // scroll position.
        ChannelContent(
            channelMessages = MessageModel.fakes(10).toPersistentList(),
            state = rememberLazyListState(),
            needAutoScroll = true,
            openProfile = {},
            sendAction = {},
            modifyMessage = {},
            deleteMessage = {},
            requestAction = {},
            navigateToGame = {}
        )
    }
}
