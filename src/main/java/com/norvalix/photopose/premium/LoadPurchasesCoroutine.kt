/*
 * Refreshes billing state by querying owned in-app purchases, processing each one and publishing
 * them, then querying product details for the in-app SKUs and publishing those.
 */
package com.norvalix.photopose.premium

import com.android.billingclient.api.BillingClient

internal class LoadPurchasesCoroutine(private val viewModel: PremiumViewModel): PremiumViewModel.PremiumProcess  {
    override suspend fun run() {
        // 1. Load purchases
        // 2. Execute process for each purchase
        // 3. Update purchases live data
        val purchasesLiveData = viewModel.purchases
        val p = viewModel.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        for (purchase in p) {
            viewModel.processPurchase(purchase)
        }
        // Purchases are published only after every one has been processed.
        purchasesLiveData.value = p

        // 4. Update products live data
        val productsLiveData = viewModel.products
        // getValue throws if the skus map has no in-app entry.
        val products = viewModel.billingClient.querySkuDetails(BillingClient.SkuType.INAPP, viewModel.skus.getValue(BillingClient.SkuType.INAPP))
        productsLiveData.value = products
    }
}
