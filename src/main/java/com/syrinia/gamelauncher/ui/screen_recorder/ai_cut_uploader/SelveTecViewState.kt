/*
 * Immutable UI state for a three-step flow, where step 1 comes before the reward, step 2 after it
 * and step 3 once audio is uploaded, with derived flags for uploading, premium status and free
 * trial.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

data class SelveTecViewState(
    val rewardReceived: Boolean = false,
    val uploadProgress: Float = 0F,
    val audioUploaded: Boolean = false,
    val gameId: String,
    val isFailed: Boolean = false,
    val isPremium: Boolean? = null,
    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val subscriptionStateInfo: SubscriptionStateInfo? = null,
    val isLoading: Boolean = true,
    val skipAdCount: Int? = null,
    val isLoggedIn: Boolean = false,
    val isOutOfQuota: Boolean = false,
) {
    /**
     * True only when neither rewardReceived nor audioUploaded is set.
     */
    fun isInitial() = stepsCount == 1

    val stepsCount: Int
        get() {
            // audioUploaded is checked first, so audioUploaded=true with rewardReceived=false
            // still gives 3.
            return when {
                audioUploaded -> 3
                rewardReceived -> 2
                else -> 1
            }
        }

    val stepsCountFormatted: String
        get() {
            return when {
                audioUploaded -> "3/3"
                rewardReceived -> "2/3"
                else -> "1/3"
            }
        }

    /**
     * True only between receiving the reward and finishing the upload, and false after any
     * failure.
     */
    val isUploading: Boolean
        get() = rewardReceived && audioUploaded.not() && isFailed.not()

    /**
     * Both values must be non-null, so either one still missing means the state is unknown.
     */
    val premiumStateFetched: Boolean
        get() = isPremium != null && subscriptionStateInfo != null

    /**
     * A null subscriptionStateInfo counts as false.
     */
    val skipAds: Boolean
        get() = isPremium == true && subscriptionStateInfo?.hasAvailableHighlightCount == true

    /**
     * A null or zero count gives false, and 1 gives true.
     */
    val hasFreeTrial: Boolean
        get() = skipAdCount != null && skipAdCount > 0
}
