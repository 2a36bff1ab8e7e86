/*
 * Wraps the Play Billing client to connect, query products and purchases, launch purchase flows
 * and settle completed purchases. startBillingClientConnection should run first, because its
 * response code replaces billingDataSource, and every later query, acknowledgement and purchase
 * call goes through that field. Purchase results arrive in onPurchasesUpdated, and each purchased
 * item is handled in appScope: it is deduplicated by order id, logged for analytics, consumed or
 * acknowledged, recorded, then sent to purchaseChannel. startPurchase hands back that same channel
 * as a flow, so callers get products from the update callback rather than from the launch call.
 */
package payments

import app.analytics.GameEventLogger
import android.content.Context
import app.billing.BillingClientDisconnected
import app.billing.BillingClientNotConnectedException
import app.billing.BillingClientWrapper
import app.billing.BillingRepository
import app.billing.NoOpBillingClient
import app.billing.UnknownBillingClient
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import orders.OrdersIdsRepository
import app.purchase.UserPurchases

class Purchaser(
    appContext: Context,
    private val activityProvider: ActivityProvider,
    private val firebaseLogger: GameEventLogger,
    private val ordersIdsRepository: OrdersIdsRepository,
    private val userPurchases: UserPurchases,
    private val purchaseFactory: ProductMapper,
    private val appScope: CoroutineScope,
    private val errorLogger: ErrorLogger,
    private val dispatcherProvider: DispatcherProvider,
) : PurchasesUpdatedListener, DispatcherProvider by dispatcherProvider {

    /**
     * Built on first use with this object as the listener, so results of purchase flows started
     * through this client come back to onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Starts as UnknownBillingClient and is reassigned only in handleBillingResponseCode, so calls
     * made before a connection attempt go to that initial object.
     */
    private var billingDataSource: BillingRepository = UnknownBillingClient()
    /**
     * A default Channel has no buffer, so send in handlePurchaseUpdate suspends until some
     * collector of the flow from startPurchase takes the product.
     */
    private val purchaseChannel = Channel<Product>()


    /**
     * The whole update is ignored unless the code is OK and the list is non-null. Pending
     * purchases are dropped, and so are purchases the mapper turns into null.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            purchases
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .mapNotNull { purchaseFactory.fromPurchase(it) }
                .forEach { handlePurchaseUpdate(it) }
        }
    }

    /**
     * The acknowledgement runs in its own coroutine, so the caller does not wait for it or see
     * whether it fails.
     */
    private fun acknowledgeNonConsumablePurchaseIfNeeded(product: Product) {
        if (!product.purchase.isAcknowledged) {
            appScope.launch(defaultDispatcher) {
                billingDataSource.acknowledgePurchase(
                    client = billingClient,
                    purchaseToken = product.purchase.purchaseToken
                )
            }
        }
    }

    /**
     * Codes other than the three listed are logged, but billingDataSource keeps its current value.
     * For example, ERROR after an earlier OK leaves BillingClientWrapper in place.
     */
    private fun handleBillingResponseCode(@BillingResponseCode responseCode: Int) {
        when (responseCode) {
            BillingResponseCode.OK -> {
                billingDataSource = BillingClientWrapper()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logBillingError(responseCode)
                billingDataSource = NoOpBillingClient()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                logBillingError(responseCode)
                billingDataSource = BillingClientDisconnected()
            }

            else -> {
                logBillingError(responseCode)
            }
        }
    }

    /**
     * The single purchase is wrapped in a one-element list for the data source's
     * acknowledgePurchases call.
     */
    private fun consumePurchaseItem(product: Product) {
        val purchases = mutableListOf<Purchase>()
        purchases.add(product.purchase)
        billingDataSource.acknowledgePurchases(
            client = billingClient,
            purchases = purchases
        )
    }

    /**
     * The order id is checked and then added before any other work, so a repeated update with the
     * same id returns early. Analytics are logged before any entitlement step.
     */
    private fun handlePurchaseUpdate(product: Product) = appScope.launch(defaultDispatcher) {
        val orderId = product.purchase.orderId
        // Avoid updating for already handled purchases.
        if (ordersIdsRepository.contains(orderId)) return@launch
        // Mark the purchase as handled.
        ordersIdsRepository.add(orderId)
        // Purchase steps are done, handle analytics before granting entitlement.
        logPurchase(
            purchase = product.purchase,
            skuType = product.skuType
        )
        // Reward products are not passed to addUserPurchase here; only non-reward products are
        // acknowledged and recorded.
        if (product.reward) {
            // Consume
            consumePurchaseItem(product)
        } else {
            // Acknowledge
            acknowledgeNonConsumablePurchaseIfNeeded(product)
            userPurchases.addUserPurchase(product)
        }

        // Suspends this launched job until a collector receives the product. With no collector,
        // the job stays suspended.
        purchaseChannel.send(product)
    }

    private fun logBillingError(@BillingResponseCode responseCode: Int) {
        errorLogger.log("BillingClientState", responseCode.toString())
        errorLogger.recordException(
            BillingClientNotConnectedException()
        )
    }

    /**
     * Runs on mainDispatcher and uses only the first sku of the purchase. If no details are found
     * for it, nothing is logged.
     */
    private suspend fun logPurchase(purchase: Purchase, skuType: String): Unit =
        withContext(mainDispatcher) {
            val sku = purchase.skus.first()
            val skuDetails = loadSkuDetails(sku, skuType) ?: return@withContext
            firebaseLogger.logPurchase(skuDetails.sku)
            firebaseLogger.logPurchaseHandled(purchase.orderId, skuDetails)
        }

    /**
     * Unlike onPurchasesUpdated, this maps before filtering, skips the order-id check and sends
     * nothing to the channel. The whole filtered list, reward products included, goes to
     * setUserPurchases.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        val processedPurchases = purchaseFactory
            .fromPurchases(purchases)
            .filter { it.purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
        processedPurchases.forEach { product ->
            if (product.reward) consumePurchaseItem(product)
            else acknowledgeNonConsumablePurchaseIfNeeded(product)
        }
        userPurchases.setUserPurchases(processedPurchases)
    }

    suspend fun loadPurchases() {
        val purchases = billingDataSource.queryPurchases(billingClient)
        processPurchases(purchases)
    }

    /**
     * Queries a one-element list and returns null when no details come back.
     */
    suspend fun loadSkuDetails(sku: String, @SkuType skuType: String): SkuDetails? =
        querySkuDetails(listOf(sku), skuType).firstOrNull()

    suspend fun querySkuDetails(
        skuList: List<String>,
        @SkuType skuType: String,
    ): List<SkuDetails> {
        return billingDataSource.querySkuDetails(
            client = billingClient,
            skuList = skuList,
            skuType = skuType
        )
    }

    /**
     * Returns true only for OK. Any other code is still passed on and may swap billingDataSource.
     */
    suspend fun startBillingClientConnection(): Boolean {
        val responseCode = billingDataSource.startConnection(billingClient)
        handleBillingResponseCode(responseCode)
        return responseCode == BillingResponseCode.OK
    }

    suspend fun startPurchase(sku: String, @SkuType skuType: String): Flow<Product> {
        // With no current activity, no purchase flow is started and the caller gets a flow that
        // completes at once.
        val activity = activityProvider.activity ?: return emptyFlow()

        billingDataSource.startPurchaseFlow(
            client = billingClient,
            activity = activity,
            skuId = sku,
            skuType = skuType
        )

        // Every call returns a flow over the same channel, so it can emit products from any
        // purchase update, not only the sku requested here.
        return purchaseChannel.receiveAsFlow()
    }

    private companion object {
    }
}
