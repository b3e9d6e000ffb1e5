/*
 * Runs a billing action and records its outcome in the view model's error LiveData. Success clears
 * any pending error, and a BillingException is stored and logged to analytics. A
 * NullPointerException becomes a generic developer-error BillingException.
 */
package com.norvalix.photopose.premium

import androidx.core.os.bundleOf
import app.billing.BillingException
import com.android.billingclient.api.BillingClient

internal class PurchaseFlowCoroutine(private val action: suspend () -> Unit, private val viewModel: PremiumViewModel):
    PremiumViewModel.PremiumProcess {

    override suspend fun run() {
        try {
            action()
            // Clearing only when an error is set avoids a needless update to observers.
            if (viewModel.error.value != null) {
                viewModel.error.value = null
            }
        } catch (e: BillingException) {
            viewModel.error.value = e
            viewModel.analyticsManager.logEvent(
                "billing_error",
                bundleOf("item_name" to "${e.message}; code=${e.responseCode}")

            )
        } catch (e: NullPointerException) {
            viewModel.error.value = BillingException(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Internal billing error")
        }
    }
}
