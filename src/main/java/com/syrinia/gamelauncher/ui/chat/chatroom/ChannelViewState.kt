/*
 * Immutable snapshot of one chat channel screen's state; code in this package changes it only by
 * copying it inside setState, as the profile collector and image sender do.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only the four identity and chat-enabled fields are required; isSyncing starts true, and every
 * other field starts empty, null or false.
 */
@Immutable
data class ChannelViewState(
	val channelId: String,
	val channelName: String,
	val userId: String,
	val isChatEnabled: Boolean,
	val user: UserProfile? = null,
	val isSyncing: Boolean = true,
	val messageModels: ImmutableList<MessageModel> = persistentListOf(),
	val imageResult: ImageResult? = null,
	val isProgressing: Boolean = false,
	val playingStatus: ChannelUserPlayingStatus? = null,
	val channelTimestamp: Long? = null,
	val mutualGames: ImmutableList<GameInfo> = persistentListOf(),
	val isChannelNotExist: Boolean = false
)
