/*
 * Holds the premium purchase state and runs billing operations for the premium screen. Each public
 * action wraps a PremiumProcess and passes it to executeBillingRequest, which runs it in
 * viewModelScope and posts any BillingException to error. Setting purchases recomputes
 * isPremiumActive. That value, together with products, feeds the two details LiveData. Each
 * details LiveData exposes its product only when premium is known to be inactive, so the purchase
 * buttons disappear after a purchase.
 */
package com.norvalix.photopose.premium

import app.ui.bindings.AnalyticsManager
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BillingException
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

class PremiumViewModel(application: Application) : AndroidViewModel(application) {

    internal val analyticsManager = AnalyticsManager(application)
    /**
     * With this set to true, the premium check looks for SKU_PREMIUM_FOREVER; with false, it would
     * look for the special-offer id.
     */
    private val USE_REAL_SKUS = true
    internal val SKU_PREMIUM_FOREVER = "premium_forever"
    internal val SKU_PREMIUM_FOREVER_SPECIAL_OFFER = "premium_forever_special_offer"
    /**
     * Product ids grouped by billing product type; this map lists no subscription ids.
     */
    internal val skus = mapOf(
        BillingClient.ProductType.INAPP to listOf(SKU_PREMIUM_FOREVER, SKU_PREMIUM_FOREVER_SPECIAL_OFFER),
        BillingClient.ProductType.SUBS to emptyList()
    )
    internal val billingClient = BillingManager(application)

    /**
     * Setting this list is what triggers isPremiumActive to be recomputed.
     */
    internal val purchases = MutableLiveData<List<Purchase>>()
    internal val products = MutableLiveData<List<ProductDetails>>()
    val error = MutableLiveData<BillingException?>(null)

    private fun executeBillingRequest(process: PremiumProcess) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                PurchaseFlowCoroutine({ process.run() }, this@PremiumViewModel).run()
            } catch (e: BillingException) {
                error.value = e
            }
        }
    }

    internal suspend fun processPurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            // Only completed purchases that are not yet acknowledged are acknowledged; pending
            // purchases are left unchanged.
            Purchase.PurchaseState.PURCHASED -> if (!purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(purchase)
            }
        }
    }

    // Premium status
    val isPremiumActive: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // Null means unknown until purchases is first set, which is different from false.
        value = null
        addSource(purchases) { list ->
            val premiumForever = list.find {
                if (USE_REAL_SKUS) it.skus.contains(SKU_PREMIUM_FOREVER)
                else it.skus.contains(SKU_PREMIUM_FOREVER_SPECIAL_OFFER)
            }
            // For example, a list holding only a PENDING premium_forever purchase gives false, and
            // an empty list also gives false.
            value = (premiumForever != null &&
                    premiumForever.purchaseState == Purchase.PurchaseState.PURCHASED)
        }
    }

    /**
     * The property's getter already uses the JVM name isPremiumActive, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("premiumActive")
    fun isPremiumActive() = isPremiumActive

    // SKU details
    val premiumForeverDetails: LiveData<ProductDetails?> = MediatorLiveData<ProductDetails?>().apply {
        // Each details LiveData has two sources, so it updates when either the status or the
        // product list changes, reading the other source's current value.
        addSource(isPremiumActive) { active -> updatePremiumForeverDetails(this, active, products.value?.find { it.productId == SKU_PREMIUM_FOREVER })}
        addSource(products) { list -> updatePremiumForeverDetails(this, isPremiumActive.value, list?.find { it.productId == SKU_PREMIUM_FOREVER })}
    }
    val premiumSpecialOfferForeverDetails: LiveData<ProductDetails?> = MediatorLiveData<ProductDetails?>().apply {
        addSource(isPremiumActive) { active -> updatePremiumSpecialOfferForeverDetails(this, active, products.value?.find { it.productId == SKU_PREMIUM_FOREVER_SPECIAL_OFFER })}
        addSource(products) { list -> updatePremiumSpecialOfferForeverDetails(this, isPremiumActive.value, list?.find { it.productId == SKU_PREMIUM_FOREVER_SPECIAL_OFFER })}
    }

    // Methods
    fun consumeAll() {
        // Each action hands a different PremiumProcess to the same request runner, so errors from
        // every action are reported through error.
        executeBillingRequest(RestorePurchasesCoroutine(this))
    }
    fun purchasePremiumForever(activity: Activity) {
        executeBillingRequest(BuyForeverCoroutine(this, activity))
    }
    fun purchasePremiumForeverSpecialOffer(activity: Activity) {
        executeBillingRequest(BuySpecialOfferCoroutine(this, activity))
    }
    fun refreshStatus() {
        executeBillingRequest(LoadPurchasesCoroutine(this))
    }

    /**
     * One billing operation, run by executeBillingRequest.
     */
    interface PremiumProcess {
        /**
         * A BillingException thrown from run is caught by executeBillingRequest and set on error.
         */
        suspend fun run()
    }

    companion object {
        fun updatePremiumForeverDetails(data: MediatorLiveData<in ProductDetails?>, active: Boolean?, details: ProductDetails?) {
            // Details are shown only when active is exactly false: a null status (unknown) and a
            // true status (owned) both give null, which hides the button.
            data.value = if (active != false) null else details
        }
        fun updatePremiumSpecialOfferForeverDetails(data: MediatorLiveData<in ProductDetails?>, active: Boolean?, details: ProductDetails?) {
            // Uses the same rule as the forever product, so the special offer is also hidden until
            // premium is known to be inactive.
            data.value = if (active != false) null else details
        }
    }
}
