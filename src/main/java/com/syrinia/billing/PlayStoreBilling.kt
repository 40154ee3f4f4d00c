/*
 * Wraps the Google Play BillingClient in suspend functions that connect, query products and
 * purchases, launch purchase flows, and acknowledge or consume purchases. A single client is built
 * lazily and shared by every method. Each public operation first calls ensureConnected, which runs
 * connect on the main dispatcher through retry. It then reads billingClient and throws
 * IllegalStateException if it is null; getProductDetails returns an empty list instead. The launch
 * methods return only the immediate launch result, while the final purchase outcome arrives later
 * through onPurchasesUpdated and is pushed into the flow returned by purchaseUpdates.
 */
package com.syrinia.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.retry

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Обертка google play billing
 */
class PlayStoreBilling @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val dispatchers: AppCoroutineDispatchers,
) : PurchasesUpdatedListener {

    /**
     * Built by connect and set back to null by disconnect, so a call made after disconnect gets a
     * fresh client from its own ensureConnected.
     */
    private var billingClient: BillingClient? = null
    /**
     * There is no replay, so collectors see only updates emitted after they subscribe. With no
     * subscribers an update is discarded. With slow subscribers, tryEmit returns false once 100
     * updates are buffered.
     */
    private val purchaseUpdatesFlow: MutableSharedFlow<PurchaseUpdate> =
        MutableSharedFlow(extraBufferCapacity = 100)

    /**
     * Turns the callback-based startConnection into a suspend call. It resumes at once if the
     * client is already ready, resumes on an OK setup, and otherwise resumes with an exception
     * from BillingResultHelper. The isActive checks keep a late disconnect callback from resuming
     * a continuation that has already finished.
     */
    private suspend fun connect(): Unit = suspendCancellableCoroutine { continuation ->

        if (billingClient == null) {
            Timber.d("initializeBilling")
            // setListener(this) routes the results of launched flows to onPurchasesUpdated.
            billingClient =
                BillingClient
                    .newBuilder(appContext)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()
        }

        if (billingClient?.isReady == true) {
            if (continuation.isActive) continuation.resume(value = Unit)
        } else {
            // Cancelling the waiting coroutine ends this connection attempt but keeps the client
            // object, so the next connect reuses it.
            continuation.invokeOnCancellation { billingClient?.endConnection() }

            billingClient?.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        Timber.i("onBillingServiceDisconnected")
                        // A disconnect that arrives after a successful setup is ignored here,
                        // because the continuation is no longer active.
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                BillingResultHelper.createException(errMessage = "onBillingServiceDisconnected"))
                        }
                    }

                    override fun onBillingSetupFinished(
                        billingResult: BillingResult,
                    ) {
                        Timber.i("onBillingSetupFinished code ${billingResult.responseCode}")
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                if (continuation.isActive)
                                    continuation.resume(Unit)
                            }

                            else -> {
                                // Any response code other than OK fails this attempt, and
                                // ensureConnected hands it to retry(5).
                                if (continuation.isActive) {
                                    continuation.resumeWithException(
                                        BillingResultHelper.createException(billingResult = billingResult))
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * An already acknowledged purchase is returned without connecting. Otherwise the purchase is
     * acknowledged by its token, and the same input object is returned, not a refreshed copy. Any
     * non-OK response throws a BillingException.
     */
    @Throws(BillingException::class)
    suspend fun acknowledgePurchase(purchase: Purchase): Purchase {
        Timber.d("acknowledgePurchase")
        if (purchase.isAcknowledged) {
            Timber.w("purchase isAcknowledged, return original one")
            return purchase
        }
        ensureConnected()
        val billing = billingClient ?: throw IllegalStateException("billing not ready")
        val params = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = billing.acknowledgePurchase(params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingResultHelper.createException(errMessage = "error acknowledgePurchase")
        }
        return purchase
    }

    /**
     * Unlike acknowledgePurchase, a non-OK response does not throw here. The result is mapped to a
     * BillingError by createResult. Only a null client throws.
     */
    suspend fun consumePurchase(purchaseToken: String): BillingError {
        Timber.d("consumePurchase")
        ensureConnected()
        val billing = billingClient ?: throw IllegalStateException("billing not ready")
        val params = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val result = billing.consumePurchase(params)
        return BillingResultHelper.createResult(billingResult = result.billingResult)
    }

    /**
     * Runs on the same main dispatcher that ensureConnected uses, and clears the client so the
     * next operation builds a new one.
     */
    suspend fun disconnect() {
        withContext(dispatchers.main) {
            Timber.i("billing disconnect")
            billingClient?.endConnection()
            billingClient = null
        }
    }

    /**
     * Every public operation calls this before touching billingClient. The connect attempts run on
     * the main dispatcher.
     */
    suspend fun ensureConnected() {
        withContext(dispatchers.main) {
            retry(5) { connect() }
        }
    }

    /**
     * Runs on the io dispatcher; ensureConnected hops to main and back. One Product entry is built
     * per id, all with the same productType. A null client or a null productDetailsList yields an
     * empty list, and the response code is only logged.
     */
    suspend fun getProductDetails(
        productIds: List<String>,
        productType: String,
    ): List<ProductDetails> = withContext(dispatchers.io) {
        Timber.d("productDetails")
        ensureConnected()
        val billing = billingClient ?: return@withContext emptyList()
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    productIds.map { productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build()
                    }
                )
                .build()
        val result = billing.queryProductDetails(queryProductDetailsParams)
        val productDetailsList = result.productDetailsList
        Timber.d("result = ${result.billingResult.responseCode}, $productDetailsList")
        productDetailsList ?: emptyList()
    }

    /**
     * Invoked by the client for purchase flows launched by this class, and forwards the result and
     * the possibly null list unchanged. tryEmit never suspends, so this callback does not block.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        Timber.d("onPurchasesUpdated - code = ${billingResult.responseCode}, purchases = $purchases")
        val purchaseUpdate = PurchaseUpdate(billingResult, purchases)
        val emitResult = purchaseUpdatesFlow.tryEmit(purchaseUpdate)
        Timber.d("onPurchasesUpdated emitResult $emitResult")
    }

    suspend fun purchaseItem(
        productDetails: ProductDetails,
        activity: Activity,
        userHashId: String,
    ): BillingError = withContext(dispatchers.main) {
        Timber.d("purchaseItem")
        ensureConnected()
        val billing = billingClient ?: throw IllegalStateException("billing not ready")
        val billingParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userHashId)
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()

        val result = billing.launchBillingFlow(activity, billingParams)
        return@withContext BillingResultHelper.createResult(billingResult = result)
    }

    suspend fun purchaseSubscription(
        productDetails: ProductDetails,
        offerToken: String,
        activity: Activity,
        userHashId: String,
        offerTag: String,
    ): BillingError = withContext(dispatchers.main) {
        Timber.d("purchaseSubscription, offerToken $offerToken, userHashId $userHashId")
        ensureConnected()
        val billing = billingClient ?: throw IllegalStateException("billing not ready")

        val productDetailsParamsList =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()

        val queryPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val ownedPurchasesResult = billing.queryPurchasesAsync(queryPurchases)
        // Only the first owned subscription, of any product, is considered as the one to replace.
        val ownedPurchase = ownedPurchasesResult.purchasesList.firstOrNull()
        Timber.d("ownedPurchase $ownedPurchase")
        // an already owned subscription is replaced instead of bought again
        val billingParams = if (ownedPurchase != null && ownedPurchase.isAcknowledged) {
            // WITHOUT_PRORATION is the replacement mode passed to Play for swapping from the old
            // token to the chosen offer.
            val updateParams =
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(ownedPurchase.purchaseToken)
                .setSubscriptionReplacementMode(
                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                )
                .build()
            BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(userHashId)
                .setObfuscatedProfileId(offerTag)
                .setProductDetailsParamsList(listOf(productDetailsParamsList))
                .setSubscriptionUpdateParams(updateParams)
                .build()
        } else {
            // Reached when no subscription is owned or the owned one is not yet acknowledged. In
            // that case a plain subscription purchase is launched with no update params.
            BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(userHashId)
                .setObfuscatedProfileId(offerTag)
                .setProductDetailsParamsList(listOf(productDetailsParamsList))
                .build()
        }

        val result = billing.launchBillingFlow(activity, billingParams)
        return@withContext BillingResultHelper.createResult(billingResult = result)
    }

    /**
     * Returns the purchases of the given type. A non-OK response code throws a BillingException
     * carrying that code in its message.
     */
    suspend fun queryPurchases(productType: String): List<Purchase> {
        Timber.d("queryPurchases")
        ensureConnected()
        val billing = billingClient ?: throw IllegalStateException("billing not ready")
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(productType).build()

        val result: PurchasesResult = billing.queryPurchasesAsync(queryPurchasesParams)
        val responseCode = result.billingResult.responseCode
        val purchases = result.purchasesList
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingResultHelper.createException(errMessage = "queryPurchases err code: $responseCode")
        }
        return purchases
    }

    /**
     * Collectors should subscribe before launching a purchase flow, since the shared flow replays
     * nothing.
     */
    fun purchaseUpdates(): Flow<PurchaseUpdate> = purchaseUpdatesFlow

    companion object
}
