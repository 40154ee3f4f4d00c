/*
 * Reducer that copies the view state with its load state set to a new Error.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core.pagination.Paginator

internal object LoadErrorState : (ForumReelsViewState) -> ForumReelsViewState {
    override fun invoke(state: ForumReelsViewState): ForumReelsViewState {
        return state.copy(loadState = Paginator.PagingState.LoadState.Error())
    }
}
