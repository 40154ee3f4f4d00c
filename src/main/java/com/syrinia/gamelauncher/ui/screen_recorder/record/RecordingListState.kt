/*
 * Immutable snapshot of the recording list screen: record items, game tags, AI cut entries and
 * flags for progress, banner and paging. Every field has a default except isBannerEnable, which
 * callers must supply.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.model.record.RecordItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RecordingListState(
    val isOXOHelperAlive: Boolean = false,
    val isAmazingMomentEnabled: Boolean = true,
    val videoDurationLimitInMinutes: Long = 0L,
    val items: ImmutableList<RecordItem> = persistentListOf(),
    val gameTags: ImmutableList<GameTag> = persistentListOf(),
    val aiCutItems: ImmutableList<AICutEntity> = persistentListOf(),
    val numOfPendingCuts: Int = 0,
    val isProgressing: Boolean = false,
    val handlingAnalyzedCuts: Boolean = false,
    val isBannerEnable: Boolean,
    val loadState: Paginator.PagingState.LoadState? = null,
    val userState: UserState? = null
) {
    /**
     * Computed at construction, so copy() recomputes it. The first tag with selected set wins, and
     * it is null when no tag is selected.
     */
    val currentSelectedTag: GameTag? = gameTags.firstOrNull { it.selected }
    /**
     * For example, isBannerEnable true with a selected tag gives false. The banner shows only when
     * it is enabled and no tag is selected.
     */
    val showBanner: Boolean = isBannerEnable && currentSelectedTag == null
}
