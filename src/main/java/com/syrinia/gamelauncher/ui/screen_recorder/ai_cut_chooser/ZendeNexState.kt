/*
 * Immutable state of the AI-cut game chooser screen. It derives the video duration limit from
 * premium status and the selected game's AI mode.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ZendeNexState(
    val supportedGames: ImmutableList<HighlightGameModel> = persistentListOf(),
    val selectedGame: HighlightGameModel? = null,
    val otherGames: ImmutableList<HighlightGameModel> = persistentListOf(),
    val loadState: Paginator.PagingState.LoadState? = null,
    val videoDurationLimitBundle: VideoDurationLimitInMinutes,
    val isPremium: Boolean = false,
    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val userState: UserState? = null,
    val isProgressing: Boolean = false,
    val isLoggedIn: Boolean = false,
) {
    /**
     * This is false when no game is selected.
     */
    val useUniAi: Boolean get() = selectedGame?.aiMode == AIMode.Uni

    /**
     * Premium with Uni gives uniAi, and premium otherwise gives epicAi. Without premium, Uni gives
     * uniAiShort and everything else, including no selection, gives epicAiShort.
     */
    val videoDurationLimitInMinutes: Long
        get() = when {
            isPremium && useUniAi -> videoDurationLimitBundle.uniAi
            isPremium -> videoDurationLimitBundle.epicAi
            selectedGame?.aiMode == AIMode.Uni -> videoDurationLimitBundle.uniAiShort
            else -> videoDurationLimitBundle.epicAiShort
        }

    /**
     * Premium is ignored here, so this returns the limit the premium branches would give for the
     * current mode.
     */
    fun getUpgradeDurationLimitInMinutes(): Long {
        return if(useUniAi) {
            videoDurationLimitBundle.uniAi
        } else {
            videoDurationLimitBundle.epicAi
        }
    }
}
