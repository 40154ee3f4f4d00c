/*
 * Immutable screen state for choosing an external video: two paged lists with their load states,
 * the selection, user and premium flags, and game ids. Derived properties pick a minute limit from
 * the duration bundle using the highlight game type and premium status.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.runtime.Immutable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ExternalVideoViewState(
    val allVideoLoadState: Paginator.PagingState.LoadState? = null,
    val allVideos: ImmutableList<ExternalVideoUIModel> = persistentListOf(),
    val oxoVideoLoadState: Paginator.PagingState.LoadState? = null,
    val oxoVideos: ImmutableList<ExternalVideoUIModel> = persistentListOf(),
    val isProgressing: Boolean = false,
    val videoDurationLimitBundle: VideoDurationLimitInMinutes,
    val userState: UserState? = null,
    val selectedVideo: ExternalVideoUIModel? = null,
    val submitGameId: String,
    val localGameId: String,
    val highlightGameType: HighlightGameType,
    val isPremium: Boolean = false,
    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val pendingCutRecordItem: ExternalVideoUIModel? = null
) {
    /**
     * Always the full (non-short) limit for the current AI, whatever isPremium is; it equals
     * videoDurationLimitInMinutes for premium users.
     */
    val upgradeDurationLimitInMinutes: Long
        get() = if (useUniAi) videoDurationLimitBundle.uniAi else videoDurationLimitBundle.epicAi

    /**
     * Exact complement of useUniAi, so exactly one of the two is true.
     */
    val useEpicAi: Boolean
        get() = highlightGameType != HighlightGameType.NONE

    val useUniAi: Boolean
        get() = highlightGameType == HighlightGameType.NONE

    /**
     * A null userState counts as logged out.
     */
    fun isLoggedIn(): Boolean = userState != null && userState.isCredentialUser

    /**
     * Premium picks the full limit, otherwise the short one; for example, non-premium with type
     * NONE yields uniAiShort.
     */
    val videoDurationLimitInMinutes: Long
        get() = when {
            // Must precede the plain isPremium branch, or premium uni users would get the epic
            // limit.
            isPremium && useUniAi -> videoDurationLimitBundle.uniAi
            isPremium -> videoDurationLimitBundle.epicAi
            useUniAi -> videoDurationLimitBundle.uniAiShort
            else -> videoDurationLimitBundle.epicAiShort
        }
}
