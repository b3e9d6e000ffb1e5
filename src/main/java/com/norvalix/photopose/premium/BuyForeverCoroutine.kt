/*
 * Buys the forever premium product through the billing purchase flow, processes the returned
 * purchase, then appends it to the stored purchases list.
 */
package com.norvalix.photopose.premium

import android.app.Activity

internal class BuyForeverCoroutine (private val viewModel: PremiumViewModel, private val activity: Activity): PremiumViewModel.PremiumProcess {
    override suspend fun run() {
        // Throws NullPointerException if products are not loaded yet or lack this SKU.
        val product = viewModel.products.value!!.firstOrNull { it.productId == viewModel.SKU_PREMIUM_FOREVER }!!
        val purchase = viewModel.billingClient.launchPurchaseFlow(activity, product)
        viewModel.processPurchase(purchase)
        val currentPurchases = viewModel.purchases.value!!
        viewModel.purchases.value = currentPurchases + purchase
    }
}
