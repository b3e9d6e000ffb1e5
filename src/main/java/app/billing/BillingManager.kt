/*
 * Turns the callback-based Play Billing client into suspend functions. Each operation first awaits
 * connect(), which starts a connection only when the client is not ready and waits on
 * connectionPromise. The request is then issued, and the coroutine suspends until the
 * BillingResponseListener that was handed its continuation calls back. Purchases work differently:
 * launchPurchaseFlow parks a deferred in productPromises under the product id and awaits it, and
 * the purchase-update listener is built with this manager so it can reach that map.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import com.bumptech.glide.logDebug

class BillingManager(context: Context) {
    /**
     * Each connect that finds the client not ready replaces this with a fresh deferred; reading it
     * before the first such connect throws UninitializedPropertyAccessException.
     */
    lateinit var connectionPromise: CompletableDeferred<Any?>
    @JvmField
    val productPromises = HashMap<String, CompletableDeferred<Purchase>>()

    val listener: ConnectionListener = ConnectionListener(this)
    /**
     * The purchase-update listener receives this manager before the billingClient field itself is
     * assigned.
     */
    val billingClient: BillingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(PurchaseUpdateListener(this))
        .build()

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Only the first product id is logged; a purchase whose products list is empty throws
        // IndexOutOfBoundsException here.
        logDebug("acknowledge", purchase.products[0])
        connect()

        // Suspends until the listener resumes cont; if it never does, the caller stays suspended.
        suspendCoroutine { cont: Continuation<Unit> ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(params,  BillingResponseListener(cont))
        }
    }

    suspend fun consumePurchase(purchase: Purchase): Any? {
        logDebug("consume", purchase.products[0])
        connect()

        // The result is whatever value the listener resumes cont with.
        return suspendCoroutine { cont: Continuation<Any?> ->
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.consumeAsync(params, BillingResponseListener(cont))
        }
    }

    suspend fun connect() {
        if (!billingClient.isReady) {
            logDebug("connect to billing service")

            // The null parent means the deferred is not tied to the caller's job. It is created
            // before startConnection so a callback can complete the new deferred rather than a
            // stale one.
            connectionPromise = CompletableDeferred(null)
            billingClient.startConnection(listener)
            // When the client is already ready, connect returns without suspending.
            connectionPromise.await()
        }
    }

    suspend fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails): Purchase {
        logDebug("purchase", productDetails.productId)
        connect()

        val promise = CompletableDeferred<Purchase>(null)
        // Registered before launchBillingFlow so that a purchase update arriving during the flow
        // finds this deferred by product id.
        productPromises[productDetails.productId] = promise

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)

        // Suspends until something completes the deferred stored under this product id.
        return promise.await()
    }

    suspend fun querySkuDetails(productType: String, productList: List<String>): List<ProductDetails> {
        logDebug("query sku details for", productType)
        connect()

        // Builds one product entry per id, all with the same productType.
        return suspendCoroutine { cont: Continuation<List<ProductDetails>> ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    productList.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(productType)
                            .build()
                    }
                )
                .build()

            billingClient.queryProductDetailsAsync(params, BillingResponseListener(cont))
        }
    }

    suspend fun queryPurchases(productType: String): List<Purchase> {
        logDebug("query purchases")
        connect()

        return suspendCoroutine { cont: Continuation<List<Purchase>> ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()

            billingClient.queryPurchasesAsync(params, BillingResponseListener(cont))
        }
    }
}
