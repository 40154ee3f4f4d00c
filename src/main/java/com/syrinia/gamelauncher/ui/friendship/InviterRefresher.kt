/*
 * Loads inviter info into state, then can reload the friend list.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.delay

class InviterRefresher(
    private val model: FriendshipViewModel
) {

    suspend operator fun invoke(refreshAll: Boolean) {
        val (inviter, checked) = model.fetchInviterInfo()
        model.setState { state ->
            state.copy(inviter = inviter, inviterCount = checked)
        }

        // Without refreshAll, only the inviter state changes. Otherwise the cancellable 300 ms
        // delay runs before the paginator refresh.
        if (!refreshAll) return
        delay(300)
        model.friendPaginator.refresh()
    }
}
