/*
 * Immutable state for the invitation screen; every change produces a new copy, which
 * InvitationScreen reads field by field.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class InvitationViewState(
    val isProgressing: Boolean = false,
    val inviters: ImmutableList<InviterModel> = persistentListOf(),
    val loadState: Paginator.PagingState.LoadState? = null,
    val totalInviterCount: Long? = null,
    val friendLimit: Int = 10,
    val checkedFriendIntro: Boolean = false,
) {
    /**
     * Sets isFriend on every entry whose userId matches and keeps the rest as they are; with no
     * match the list holds the same entries.
     */
    fun updateUserFriendState(userId: String, isFriend: Boolean): InvitationViewState {
        return copy(inviters = inviters.map {
            if (it.inviterData.userId == userId) it.copy(isFriend = isFriend) else it
        }.toImmutableList())
    }
}
