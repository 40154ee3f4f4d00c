/*
 * Applies each profile emitted by a flow to the channel view model, fetching mutual games and
 * renewing a missing channel before storing the profile in state.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.serializer.FriendInviteRole
import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCollector(private val model: ChannelViewModel) : FlowCollector<UserProfile> {
	override suspend fun emit(value: UserProfile) {
		handleProfile(value)
	}

	private suspend fun handleProfile(value: UserProfile) {
		if (value.friendInviteRole == FriendInviteRole.Receiver) model.getUserMutualGames()
		// Reads the state before the new user is stored.
		if (model.state.value.isChannelNotExist) model.renewChannel(value)
		model.setState { copy(user = value) }
	}
}
