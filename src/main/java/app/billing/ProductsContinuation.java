/*
 * Holds the suspended state of BillingManager.querySkuDetails: its fields keep the product list,
 * product type and manager while the call waits. invokeSuspend records the resumed value and
 * re-enters that method with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ProductsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingManager owner;
    public BillingManager manager;
    public List products;
    public String productType;

    public ProductsContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the suspending call
        state |= 0x80000000;
        // Both ordinary arguments are null, so only this continuation is passed.
        return this.owner.querySkuDetails(null, null, this);
    }
}
