/*
 * Recomputes premium offer details into a MediatorLiveData whenever the premium flag or the
 * product list changes. Each observer is built with a kind that picks which source it watches and
 * which details it updates. The other input is read from the view model at call time, so both
 * sources feed the same target consistently.
 */
package com.norvalix.photopose.premium

import androidx.lifecycle.MediatorLiveData
import com.android.billingclient.api.ProductDetails

/**
 * Kinds 0 and 2 observe the premium flag, kinds 1 and 3 the product list.
 * Kinds 0 and 1 update the forever details, kinds 2 and 3 the special offer details.
 */
internal class ProductDetailsObserver(private val kind: Int, private val viewModel: PremiumViewModel, private val target: MediatorLiveData<Any?>): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 and 2 get a Boolean; every other kind, including unexpected values, is treated
        // as a product list.
        when (kind) {
            0,
            2,
            -> onPremiumActiveChanged(value as Boolean?)
            else -> onProductsChanged(value as List<ProductDetails>?)
        }
    }

    private fun onPremiumActiveChanged(value: Boolean?) {
        val products = viewModel.products.value
        // Only kinds 0 and 2 reach this method, so the else branch means kind 2.
        when (kind) {
            0 -> {
                // Products may still be null, in which case null is passed on as the SKU.
                val foreverPremiumSku = products?.firstOrNull { it.productId == viewModel.SKU_PREMIUM_FOREVER }
                PremiumViewModel.updatePremiumForeverDetails(target, value, foreverPremiumSku)
            }
            else -> {
                val speccialOfferForeverPremiumSku = products?.firstOrNull { it.productId == viewModel.SKU_PREMIUM_FOREVER_SPECIAL_OFFER }
                PremiumViewModel.updatePremiumSpecialOfferForeverDetails(target, value, speccialOfferForeverPremiumSku)
            }
        }
    }

    private fun onProductsChanged(value: List<ProductDetails>?) {
        val premiumActive = viewModel.isPremiumActive().value
        when (kind) {
            1 -> {
                // Unlike the premium branch, a null product list throws here.
                val foreverPremiumSku = value!!.firstOrNull { it.productId == viewModel.SKU_PREMIUM_FOREVER }
                PremiumViewModel.updatePremiumForeverDetails(target, premiumActive, foreverPremiumSku)
            }
            else -> {
                val speccialOfferForeverPremiumSku = value!!.firstOrNull { it.productId == viewModel.SKU_PREMIUM_FOREVER_SPECIAL_OFFER }
                PremiumViewModel.updatePremiumSpecialOfferForeverDetails(target, premiumActive, speccialOfferForeverPremiumSku)
            }
        }
    }
}
