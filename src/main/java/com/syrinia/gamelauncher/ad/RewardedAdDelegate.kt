/*
 * Adapts the AppLovin MAX rewarded-ad listener into optional Kotlin callbacks that callers install
 * through the setter methods. Each SDK event logs through Timber and then invokes its stored
 * callback, and a callback left null is simply skipped. Load failures and display failures share
 * the single fail callback.
 */
package com.syrinia.gamelauncher.ad

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import javax.inject.Inject
import timber.log.Timber

class RewardedAdDelegate @Inject constructor(): MaxRewardedAdListener {

    /**
     * Receives the reward amount from onUserRewarded; each setter replaces the previous callback,
     * and passing null clears it.
     */
    private var completeListener: ((amount: Int) -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var loadedListener: (() -> Unit)? = null
    private var failListener: (() -> Unit)? = null
    private var videoStartListener: (() -> Unit)? = null

    override fun onAdClicked(ad: MaxAd) {
        Timber.d("onAdClicked")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Timber.d("onAdDisplayFailed")
        failListener?.invoke()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Timber.d("onAdDisplayed")
    }

    override fun onAdHidden(ad: MaxAd) {
        Timber.d("onAdHidden")
        // Dismissing the ad is what fires the close callback.
        closeListener?.invoke()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Timber.d("onAdLoadFailed")
        failListener?.invoke()
    }

    override fun onAdLoaded(ad: MaxAd) {
        Timber.d("onAdLoaded")
        loadedListener?.invoke()
    }

    /**
     * Carries no override modifier and only logs; rewards reach callers through onUserRewarded
     * instead.
     */
    fun onRewardedVideoCompleted(ad: MaxAd) {
        Timber.d("onRewardedVideoCompleted")
    }

    /**
     * The only place videoStartListener is invoked, and like the method above it overrides
     * nothing.
     */
    fun onRewardedVideoStarted(ad: MaxAd) {
        Timber.d("onRewardedVideoStarted")
        videoStartListener?.invoke()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        Timber.d("onUserRewarded")
        completeListener?.invoke(reward.amount)
    }

    fun setOnCompleteListener(l: ((amount: Int) -> Unit)?) {
        completeListener = l
    }

    fun setOnCloseListener(l: (() -> Unit)?) {
        closeListener = l
    }

    fun setOnLoadedListener(l: (() -> Unit)?) {
        loadedListener = l
    }

    fun setOnFailListener(l: (() -> Unit)?) {
        failListener = l
    }

    fun setOnVideoStartListener(l: (() -> Unit)?) {
        videoStartListener = l
    }

}
