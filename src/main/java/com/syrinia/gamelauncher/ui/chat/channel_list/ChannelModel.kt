/*
 * Bundles a chat channel with the profile shown for it and an optional game status.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.chat.channel.ChannelEntity
import com.syrinia.core_repo.user.UserProfile

data class ChannelModel(
    val channelEntity: ChannelEntity,
    val displayProfile: UserProfile,
    val playingStatus: PlayingStatus? = null
)
