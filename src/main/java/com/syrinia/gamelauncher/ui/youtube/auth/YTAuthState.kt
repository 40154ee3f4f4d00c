/*
 * Immutable state holder with three flags and a channel list, all defaulted, so YTAuthState() is
 * the idle state with no channels.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import com.syrinia.core_repo.api.response.YTChannel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class YTAuthState(
    val isAuthenticating: Boolean  = false,
    val hasError: Boolean  = false,
    val showChannelSelector: Boolean  = false,
    val channelList: ImmutableList<YTChannel> = persistentListOf()
)
