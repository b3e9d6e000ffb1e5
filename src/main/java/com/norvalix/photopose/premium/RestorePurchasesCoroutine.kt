/*
 * Consumes every owned in-app purchase one by one, then resets the stored purchases list to empty.
 */
package com.norvalix.photopose.premium

import com.android.billingclient.api.BillingClient
import z8.s_2

internal class RestorePurchasesCoroutine (private val viewModel: PremiumViewModel): PremiumViewModel.PremiumProcess {
    override suspend fun run() {
        // Consume every in-app purchase
        val rawPurchases = viewModel.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        for (purchase in rawPurchases) {
            viewModel.billingClient.consumePurchase(purchase)
        }
        // Reset purchases
        viewModel.purchases.value = emptyList()
    }
}
