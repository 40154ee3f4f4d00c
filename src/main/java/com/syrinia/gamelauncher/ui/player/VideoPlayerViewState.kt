/*
 * Holds the immutable state of a video player screen: the video's URI and title, mute and progress
 * flags, user and subscription data, and optional AI cut details. videoUri is the only field
 * without a default, so every instance must supply it.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

@Immutable
data class VideoPlayerViewState(
    val subscriptionSheetState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val userState: UserState? = null,
    val isAmazingMomentEnabled: Boolean = true,
    val isProgressing: Boolean = false,
    val isMute : Boolean = false,
    val videoUri: String,
    val videoTitle: String = "",
    val isAICut: Boolean = false,
    val isSaved: Boolean = false,
    val aiCutEntityId: Long? = null,
    val actionable:Boolean = false,
    val gameId: String? = null,
    val fromCompletedHighlights: Boolean = false,
    val fromRecordingList: Boolean = false,
    val isPremium:Boolean = false,
    val loggedIn: Boolean = false,
    val aiCutEntity: AICutEntity? = null,
    val videoDurationLimitInMinutes: Long = 0,



)
