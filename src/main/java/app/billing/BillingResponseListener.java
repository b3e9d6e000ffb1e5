/*
 * Bridges four Play Billing callbacks to one Kotlin continuation. Each callback checks the
 * response code: on 0, the library's OK code, it resumes with the payload, and on any other code
 * it resumes with a failure that carries a BillingException built from the result. Acknowledging
 * yields Unit, consuming yields the purchase token, and the product and purchase queries yield
 * their lists.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import results.ResultFactory;

public final class BillingResponseListener implements AcknowledgePurchaseResponseListener, ConsumeResponseListener, ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * Continuation resumed by every callback of this instance.
     */
    public final Continuation continuation;

    public BillingResponseListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            // Acknowledging returns no payload, so Unit signals success.
            this.continuation.resumeWith(Unit.INSTANCE);
        } else {
            // Any non-zero code lands here, and the BillingException keeps both the code and the
            // library's debug message for whoever handles the failure.
            this.continuation.resumeWith(ResultFactory.failure(new BillingException(billingResult)));
        }
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult billingResult, String str) {
        if (billingResult.getResponseCode() == 0) {
            // The library passes the token of the consumed purchase as str, and that token becomes
            // the result.
            this.continuation.resumeWith(str);
        } else {
            this.continuation.resumeWith(ResultFactory.failure(new BillingException(billingResult)));
        }
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        if (billingResult.getResponseCode() == 0) {
            // The list is passed on unchanged, so an empty list counts as success, not an error.
            this.continuation.resumeWith(productDetails);
        } else {
            this.continuation.resumeWith(ResultFactory.failure(new BillingException(billingResult)));
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0) {
            this.continuation.resumeWith(purchases);
        } else {
            // The same rule as the other callbacks applies, so an empty purchase list also resumes
            // as success.
            this.continuation.resumeWith(ResultFactory.failure(new BillingException(result)));
        }
    }
}
