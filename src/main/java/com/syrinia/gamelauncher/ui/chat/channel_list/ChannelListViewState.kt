/*
 * A snapshot of the channel list screen. The defaults describe an idle, empty list with no user
 * state yet.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ChannelListViewState(
    val isLoading: Boolean = false,
    val channels: ImmutableList<ChannelModel> = persistentListOf(),
    val userState: UserState? = null,
)
