/*
 * After a two-second pause, asks the current rewarded ad, if one is set, to load again.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.MutableState
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.delay

internal class RewardAdReloader(
    private val rewardedAd: MutableState<MaxRewardedAd?>
) {
    suspend fun run() {
        delay(2_000L)
        // The state is read after the delay, so a null value at that point loads nothing.
        rewardedAd.value?.loadAd()
    }
}
