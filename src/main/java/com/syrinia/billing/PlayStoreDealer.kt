/*
 * Drives Play Store purchases on top of PlayStoreBilling, adding a user lookup, a product check
 * and routing of purchase updates. At construction it starts collecting billing.purchaseUpdates()
 * and passes each update to handlePurchaseUpdate, which splits it by response code into
 * per-purchase and per-outcome emit steps. Connect, disconnect and every emit step run as
 * fire-and-forget coroutines on a main-thread scope, while loading, purchasing, acknowledging and
 * consuming are suspend calls that delegate to billing and return its answer.
 */
package com.syrinia.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PlayStoreDealer @Inject constructor(
    private val billing: PlayStoreBilling,
    private val userSession: UserSession,
) : BillingDealer, CoroutineScope {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed child coroutine does
     * not cancel the others.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Has no replay or buffer: emit suspends until subscribers take the value, and with no
     * subscriber the value is dropped.
     */
    internal val purchaseEvents = MutableSharedFlow<BillingEvent>()

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.w(error, "error purchaseUpdates")
        }

        // Runs for the life of the scope; the handler only logs, so a failure in the update stream
        // ends collection without a restart.
        launch(exceptionHandler) {
            billing.purchaseUpdates().collect { purchaseUpdate ->
                Timber.d("purchaseUpdates $purchaseUpdate")
                handlePurchaseUpdate(purchaseUpdate)
            }
        }
    }

    internal fun handlePurchaseUpdate(purchaseUpdate: PurchaseUpdate) {
        Timber.d("handlePurchaseUpdate = $purchaseUpdate")
        when (purchaseUpdate.billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Null purchases count as empty, and toSet makes purchases equal under
                // Purchase.equals be processed once.
                purchaseUpdate.purchases.orEmpty().toSet().forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Timber.d("processPurchases : $purchase")
                        launch { EmitPurchaseReceived(this@PlayStoreDealer, purchase).emit() }
                    } else {
                        // States other than PURCHASED, such as PENDING, are logged and skipped, so
                        // no emit step runs for them.
                        Timber.w("un-handled purchase state: ${purchase.purchaseState}")
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                launch { EmitUserCanceled(this@PlayStoreDealer).emit() }
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                launch { EmitItemUnavailable(this@PlayStoreDealer).emit() }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                launch { EmitItemAlreadyOwned(this@PlayStoreDealer).emit() }
            }
            else -> {
                Timber.w("un-handled event: ${purchaseUpdate.billingResult.responseCode}")
                // Any other code hands the whole update, result and purchases, to the error step.
                launch { EmitPurchaseError(this@PlayStoreDealer, purchaseUpdate).emit() }
            }
        }
    }

    override fun observeBillingEvent(): Flow<BillingEvent> = purchaseEvents

    override fun connect() {
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.w(error, "error connect to playStoreBilling")
        }
        // Returns before the connection is made; callers get no result and failures are only
        // logged.
        launch(exceptionHandler) {
            billing.ensureConnected()
        }
    }

    override fun disconnect() {
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.w(error, "error disconnect from playStoreBilling")
        }
        launch(exceptionHandler) {
            Timber.d("BillingDealer disconnect dealer instance $this")
            billing.disconnect()
        }
    }


    override suspend fun loadProductList(
        productList: List<String>,
        productType: String,
    ): List<ProductDetails> {
        Timber.d("loadProductList: $productList, $productType")
        return billing.getProductDetails(productList, productType)
    }

    override suspend fun loadPurchases(productType: String): List<Purchase> {
        Timber.d("loadPurchases")
        return billing.queryPurchases(productType)
    }

    override suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        offerTag: String?,
        offerToken: String,
        productType: String,
    ): BillingError {
        Timber.d("purchaseProduct: $productId, offerTag $offerTag")
        val productDetailList = billing.getProductDetails(listOf(productId), productType)
        val productDetail: ProductDetails? = productDetailList.firstOrNull()
        Timber.d("productDetail: $productDetail")

        // A product the store does not return yields Unavailable instead of an exception.
        if (productDetail == null) {
            Timber.w("productDetail not found")
            return BillingError.Unavailable
        }

        // With no signed-in user the call throws a BillingException rather than returning an error
        // value.
        val userId = userSession.getCurrentUser()?.uid ?: run {
            throw BillingResultHelper.createException("user id null")
        }
        Timber.i("userId $userId")

        // For subscriptions offerTag must be non-null or checkNotNull throws
        // IllegalStateException; offerToken is used only on this path, and in-app items ignore
        // both.
        val result = if (productType == BillingClient.ProductType.SUBS) {
            billing.purchaseSubscription(productDetail, offerToken, activity, userId,checkNotNull(offerTag))
        } else {
            billing.purchaseItem(productDetail, activity, userId)
        }
        Timber.d("purchase result $result")
        return result

    }


    override suspend fun acknowledge(purchase: Purchase): Purchase =
        billing.acknowledgePurchase(purchase)

    override suspend fun acknowledgePurchase(purchase: Purchase): Purchase =
        billing.acknowledgePurchase(purchase)

    /**
     * None maps to null; an Error is wrapped with its own exception; any other BillingError
     * becomes a generic BillingException naming the result.
     */
    override suspend fun consumeInAppPurchase(purchase: Purchase): BillingIssue? =
        when (val result = billing.consumePurchase(purchase.purchaseToken)) {
            BillingError.None -> null
            is BillingError.Error -> BillingIssue(result.exception())
            else -> BillingIssue(BillingException("consume failed: $result"))
        }

}
