/*
 * Immutable state of the resume list screen: profile, resume models, page load state and edit
 * flag.
 */
package com.syrinia.gamelauncher.ui.user.resume

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GameResumeListState(
    val userProfile: UserProfile? = null,
    val gameResumes: ImmutableList<GameResumeUiModel> = persistentListOf(),
    val listLoadState: Paginator.PagingState.LoadState? = null, // null: init state
    val fromEditable : Boolean = false
) {
    fun isLoading(): Boolean {
        // Parsed as (state ?: true) || no profile, so a null load state counts as loading, and a
        // finished load still reports loading until the profile arrives.
        return listLoadState?.isInitialLoading ?: true || userProfile == null
    }
}
