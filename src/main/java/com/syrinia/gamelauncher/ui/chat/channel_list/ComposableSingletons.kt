package com.syrinia.gamelauncher.ui.chat.channel_list

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.persistentListOf

// Channel list screen shown with an empty, non-loading state and no-op callbacks.
internal val channelListScreenContent: @Composable () -> Unit = {
    ChannelListScreen(
        viewState = ChannelListViewState(false, persistentListOf()),
        onChannelClick = { _, _, _ -> },
        onFriendListClick = {}
    )
}
