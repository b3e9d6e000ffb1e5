/*
 * Holds the suspended state of BillingManager.acknowledgePurchase: its fields keep the purchase
 * and manager while the call waits. invokeSuspend records the resumed value and re-enters that
 * method with this object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingManager owner;
    public BillingManager manager;
    public Purchase purchase;

    public PurchaseContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the suspending call
        state |= 0x80000000;
        // The purchase argument is null, and this continuation is what gets passed.
        return this.owner.acknowledgePurchase(null, this);
    }
}
