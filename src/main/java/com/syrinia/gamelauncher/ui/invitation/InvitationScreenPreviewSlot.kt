/*
 * Builds a sample InvitationScreen from fake data: one inviter from fake(true) followed by twenty
 * from fake(false), 21 entries in all, with a refresh load state that is not loading.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.toImmutableList

object InvitationScreenPreviewSlot {
    @Composable
    operator fun invoke() {

        // Mutable so repeat can append to it; it becomes an immutable list only when handed to the
        // view state.
        val inviters = mutableListOf(InviterModel.fake(true))

        repeat(20) {
            inviters.add(InviterModel.fake(false))
        }

        InvitationScreen(
            viewState = InvitationViewState(
                inviters = inviters.toImmutableList(),
                loadState = Paginator.PagingState.LoadState.Refresh(
                    loading = false,
                    isInitial = false
                ),
                totalInviterCount = 10,
            )
        )

    }
}
