/*
 * Immutable screen state for the AI cut list, built through copy calls. It holds the loaded
 * entities, where null means nothing has loaded yet and an empty list means the load found none.
 * Alongside them it keeps game tag filters, paging load state, busy flags, ongoing jobs and the
 * current user.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AICutListViewState(
    val entities: ImmutableList<AICutEntity>? = null,
    val gameTags: ImmutableList<GameTag> = persistentListOf(),
    val loadState: Paginator.PagingState.LoadState? = null,
    val isProgressing: Boolean = false,
    val isBannerEnable: Boolean = false,
    val shouldShowShareTooltips: Boolean = false,
    val ongoingItems: ImmutableList<AICutOngoingModel> = persistentListOf(),
    val userState: UserState? = null,
    val selectedGameTag: GameTag? = null,
    val isSaving: Boolean = false,
    val currentJobCounter: Int = 0,
    val isInitialWaitIfNoDataLoaded: Boolean = false,
) {
    /**
     * Computed once when the state is built, from the first tag flagged selected, and null if no
     * tag is flagged.
     */
    val currentSelectedTag = gameTags.firstOrNull { it.selected }

    /**
     * True both before the first load (null) and when the list is empty.
     */
    val noHeader get() = entities.isNullOrEmpty()
}
