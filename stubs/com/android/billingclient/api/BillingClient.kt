// Stand-in: Google Play Billing client (a store service, not here). It answers unpaid: no purchases,
// and a purchase flow is cancelled, unless a test sets `nextPurchase` or `error`.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    /**
     * Succeeds at once on the caller's thread; the Play Billing Library connects to the store
     * asynchronously.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(answer())
    }

    /**
     * Ignores the product type and returns every stored purchase; the library lists only purchases
     * of that type.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) =
        responseListener.onQueryPurchasesResponse(answer(), purchases.toList())

    /**
     * Invents details for every requested id, titled by the id at the fixed PRICE, without asking
     * the store.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) =
        responseListener.onProductDetailsResponse(answer(), params.products.map { ProductDetails(it.productId, it.productId, OneTimePurchaseOfferDetails(PRICE)) })

    /**
     * Shows no purchase screen and ignores params; the listener hears the outcome before this
     * returns.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = nextPurchase
        nextPurchase = null
        if (purchase == null || error != null) {
            listener.onPurchasesUpdated(error ?: BillingResult(BillingResponseCode.USER_CANCELED, "Purchase cancelled"), null)
        } else {
            purchases += purchase
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        purchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        responseListener.onAcknowledgePurchaseResponse(answer())
    }

    fun consumeAsync(params: ConsumeParams, responseListener: ConsumeResponseListener) {
        purchases.removeAll { it.purchaseToken == params.purchaseToken }
        responseListener.onConsumeResponse(answer(), params.purchaseToken)
    }

    private fun answer() = error ?: BillingResult(BillingResponseCode.OK, "")

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        // Throws NullPointerException without a listener and never requires
        // enablePendingPurchases; the library throws IllegalArgumentException for either.
        fun build() = BillingClient(listener!!)
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
    }

    companion object {
        private const val PRICE = "0.99 USD"

        /** The store's purchases. */
        val purchases = mutableListOf<Purchase>()

        /** Set only by a test: what the next purchase flow buys. */
        var nextPurchase: Purchase? = null

        /** Set only by a test: every answer is this error. */
        var error: BillingResult? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

class Purchase(val products: List<String>, val purchaseToken: String, val purchaseState: Int) {
    var isAcknowledged = false
    val skus get() = products

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String, val title: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?)

class OneTimePurchaseOfferDetails(val formattedPrice: String)

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams {
    class Builder {
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = this
        fun build() = BillingFlowParams()
    }

    class ProductDetailsParams {
        class Builder {
            fun setProductDetails(details: ProductDetails) = this
            fun build() = ProductDetailsParams()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams(val products: List<Product>) {
    class Builder {
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    class Product(val productId: String) {
        class Builder {
            private var id = ""
            fun setProductId(id: String) = apply { this.id = id }
            /**
             * Dropped and never required; the library's Product.Builder throws when no type is
             * set.
             */
            fun setProductType(type: String) = this
            fun build() = Product(id)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams {
    class Builder {
        fun setProductType(type: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}
