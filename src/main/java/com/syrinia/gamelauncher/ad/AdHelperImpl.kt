/*
 * Decides whether ads should be requested by combining the premium subscription state with the
 * stored ad-free hours, and waits for the ad SDK to be ready first.
 */
package com.syrinia.gamelauncher.ad

import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class AdHelperImpl @Inject constructor(
    private val adFreeEncryptor: AdFreeEncryptor,
    private val subscriptionManager: SubscriptionManager
): AdHelper {

    // Ads are requested only when the user is not premium and no ad-free hours remain.
    override suspend fun adRequestFlow(): Flow<Boolean> {
        // Read once per call, so premium updates that arrive later reuse this snapshot rather than
        // checking the hours again.
        val firstUse = adFreeEncryptor.getRemainingHour() <= 0
        return subscriptionManager
            .observePremiumState()
            .onStart { emit(subscriptionManager.getPremiumState()) }
            .map { !it.isActive && firstUse }
    }

    /**
     * Nothing is emitted until the SDK signals ready; each signal restarts adRequestFlow and
     * cancels the previous one, and repeated equal values are dropped.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = AdSDKReadySignal.observe()
            .transformLatest { emitAll(adRequestFlow()) }
            .distinctUntilChanged()

}
