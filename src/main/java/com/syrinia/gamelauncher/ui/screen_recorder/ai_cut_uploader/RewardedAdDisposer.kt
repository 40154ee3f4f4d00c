/*
 * Returned from a DisposableEffect so that disposing the effect destroys whichever rewarded ad the
 * state then holds.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.applovin.mediation.ads.MaxRewardedAd

internal class RewardedAdDisposer(
    private val rewardedAd: MutableState<MaxRewardedAd?>,
) : DisposableEffectResult {
    override fun dispose() {
        // A null ad is skipped.
        rewardedAd.value?.destroy()
    }
}
