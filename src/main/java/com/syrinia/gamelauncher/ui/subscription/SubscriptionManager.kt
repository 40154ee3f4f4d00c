package com.syrinia.gamelauncher.ui.subscription

import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.api.response.SubscriptionData
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import kotlinx.coroutines.flow.Flow

/**
 * Getters return the last cached values; only refreshPremiumState updates them from the server.
 */
interface SubscriptionManager : SubscriptionDelegate {
    /**
     * is true only if user is logged in and premium state is active
     * can be use for blocking premium features or lock them up
     */
    fun hasPremiumAccess(): Boolean

    /**
     * get the current state related to subscription
     */
    fun getPremiumState(): PremiumState

    /**
     * observe premium state changes
     */
    fun observePremiumState(): Flow<PremiumState>

    /**
     * get the detail state of subscription
     */
    fun getSubscriptionStateInfo(): SubscriptionStateInfo?

    /**
     * observe subscription info related changes
     */
    fun observeSubscriptionStateInfo(): Flow<SubscriptionStateInfo?>

    /**
     * try get subscription data from server
     */
    suspend fun fetchSubscriptionData(): SubscriptionData?

    /**
     * submit purchase receipt to server, retrying the commit on failure
     *
     * @param autoRefreshPremiumState refresh premium state after the purchase is committed
     */
    suspend fun submitPurchase(purchase: Purchase, autoRefreshPremiumState: Boolean = true): Result<Unit>

    /**
     * fetch subscription state from server to check if user already subscribed
     */
    suspend fun refreshPremiumState()

    /**
     * Only forwards to the server; no local premium or subscription state changes.
     */
    suspend fun increaseHighlightCount()

    /**
     * purchases the store holds for this user (subscriptions and one-time products) that are not
     * acknowledged yet
     */
    suspend fun getPendingPurchases(): List<Purchase>

    /**
     * the premium products the store offers; the list is kept after the first load unless forceRefresh
     */
    suspend fun getSubscriptionProducts(forceRefresh: Boolean = false): List<SubscriptionProduct>
}
