/*
 * Keeps the user's premium status in memory and keeps it in step with the server and the billing
 * store. refreshPremiumState reads state info from the server and derives premiumState from it.
 * submitPurchase commits a store receipt with retries and by default refreshes afterwards.
 * onReceivePurchase wraps submitPurchase and publishes IN_PROGRESS, then SUCCESS or FAIL, on
 * submitState, which holds that value until onPurchaseResultHandled resets it to NONE. Observers
 * read StateFlows and get the latest value, while the product list is cached in a plain field.
 */
package com.syrinia.gamelauncher.ui.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingConst
import com.syrinia.billing.BillingDealer
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.core_repo.api.response.SubscriptionData
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.SubscriptionState
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionManagerImpl @Inject constructor(
    private val userSession: UserSession,
    private val subscriptionApi: SubscriptionApi,
    private val billingDealer: BillingDealer,
) : SubscriptionManager {
    /**
     * starts as None, so hasPremiumAccess is false until a refreshPremiumState call finds an
     * active subscription.
     */
    private val premiumState = MutableStateFlow<PremiumState>(PremiumState.None)
    private val submitState = MutableStateFlow(SubmissionState.NONE)
    private val subscriptionStateInfo = MutableStateFlow<SubscriptionStateInfo?>(null)
    /**
     * null until the first load; an empty store result is cached too and returned as is.
     */
    private var subscriptionProducts: List<SubscriptionProduct>? = null

    override suspend fun fetchSubscriptionData(): SubscriptionData? {
        return subscriptionApi.getSubscription()
    }

    override fun getPremiumState(): PremiumState {
        return premiumState.value
    }

    override fun hasPremiumAccess(): Boolean {
        // premiumState only falls back to None when refreshPremiumState runs, so the login check
        // keeps a stale Active from granting access after logout.
        return userSession.isUserLoggedIn() && premiumState.value is PremiumState.Active
    }

    override fun observePremiumState(): Flow<PremiumState> {
        return premiumState.asStateFlow()
    }

    override fun onPurchaseResultHandled() {
        submitState.value = SubmissionState.NONE
    }

    override suspend fun refreshPremiumState() {
        // logged out clears premiumState without a server call; subscriptionStateInfo keeps its
        // last value.
        if (!userSession.isUserLoggedIn()) {
            premiumState.value = PremiumState.None
            return
        }
        val subscriptionStateInfo = subscriptionApi.getSubscriptionStateInfo()
        this.subscriptionStateInfo.value = subscriptionStateInfo
        // isSubscribed is checked first, so info that is subscribed but ON_HOLD still maps to
        // Active.
        premiumState.value = when {
            subscriptionStateInfo.isSubscribed -> {
                PremiumState.Active
            }

            subscriptionStateInfo.subscriptionState == SubscriptionState.ON_HOLD -> {
                PremiumState.OnHold
            }

            else -> PremiumState.None
        }
    }

    override suspend fun submitPurchase(
        purchase: Purchase,
        autoRefreshPremiumState: Boolean,
    ): Result<Unit> {
        return runCatching {
            // an exception left after the retries, or one thrown by refreshPremiumState, becomes a
            // failed Result through runCatching instead of reaching the caller.
            retry(3) {
                subscriptionApi.commitPurchase(
                    CommitPurchaseRequest(
                        purchase.originalJson,
                        purchase.signature
                    )
                )
            }
            // runs only after the commit returned, so the refresh sees the new purchase.
            if (autoRefreshPremiumState) {
                refreshPremiumState()
            }
        }
    }

    override suspend fun onReceivePurchase(purchase: Purchase) {
        submitState.value = SubmissionState.IN_PROGRESS

        // uses the default autoRefreshPremiumState, so premiumState is already refreshed when
        // SUCCESS is published.
        val commitResult = submitPurchase(purchase)

        submitState.value = if (commitResult.isSuccess) SubmissionState.SUCCESS else {
            SubmissionState.FAIL
        }
    }

    override fun observeSubmitState(): StateFlow<SubmissionState> {
        return submitState.asStateFlow()
    }

    override fun observeSubscriptionStateInfo(): Flow<SubscriptionStateInfo?> {
        return subscriptionStateInfo.asStateFlow()
    }

    override fun getSubscriptionStateInfo(): SubscriptionStateInfo? {
        return subscriptionStateInfo.value
    }

    override suspend fun increaseHighlightCount() {
        subscriptionApi.increaseHighlightCount()
    }

    /**
     * asks the store for both product types in turn, with a null answer counting as none; e.g. one
     * unacknowledged subscription plus one acknowledged one-time product returns just the
     * subscription.
     */
    override suspend fun getPendingPurchases(): List<Purchase> =
        listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
            .flatMap { billingDealer.loadPurchases(it).orEmpty() }
            .filter { !it.isAcknowledged }

    override suspend fun getSubscriptionProducts(forceRefresh: Boolean): List<SubscriptionProduct> {
        // a cached list is returned unless forceRefresh; forceRefresh always reloads and replaces
        // the cache.
        subscriptionProducts?.takeIf { !forceRefresh }?.let { return it }
        // A premium product without a renewing offer is a one-time (lifetime) one.
        return billingDealer.loadProductList(listOf(BillingConst.PRODUCT_ID)).orEmpty()
            .map { SubscriptionProduct(it.productId, it.subscriptionOfferDetails.isNullOrEmpty()) }
            .also { subscriptionProducts = it }
    }
}
