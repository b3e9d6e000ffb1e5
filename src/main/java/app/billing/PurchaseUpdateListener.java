/*
 * Routes purchase updates from Play Billing to the BillingManager's pending promises in
 * productPromises, which are keyed by product ID. On response code 0 with a list, each promise
 * whose key matches a product of a reported purchase is completed with that purchase. On any other
 * code, or when the list is null, every pending promise fails with a BillingException and the map
 * is emptied.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        HashMap promises = this.manager.productPromises;
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                for (String str : purchase.getProducts()) {
                    // Each promise is removed before it is completed, so it is settled once. IDs
                    // with no pending promise are skipped, and promises for products missing from
                    // the list stay pending.
                    Deferred promise = (Deferred) promises.remove(str);
                    if (promise != null) {
                        ((CompletableDeferred) promise).complete(purchase);
                    }
                }
            }
            return;
        }
        // every pending purchase fails with the reported result
        Iterator iterator = promises.entrySet().iterator();
        while (iterator.hasNext()) {
            Deferred promise = (Deferred) ((Map.Entry) iterator.next()).getValue();
            // A separate exception is built for each promise, all from the same result.
            BillingException exception = new BillingException(billingResult);
            ((CompletableDeferred) promise).complete(new CompletedExceptionally(exception, false));
            // Removing through the iterator avoids a ConcurrentModificationException while the map
            // is cleared.
            iterator.remove();
        }
    }
}
