/*
 * Holds the suspended state of BillingManager.launchPurchaseFlow: its fields keep the product
 * details, activity and manager while the call waits. invokeSuspend stores the resumed value and
 * calls back into that method with this object.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingManager owner;
    public BillingManager manager;
    public ProductDetails productDetails;
    public Activity activity;

    public LaunchContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the suspending call
        state |= 0x80000000;
        // The product details and activity arguments are both null, so only this continuation is
        // passed.
        return this.owner.launchPurchaseFlow(null, null, this);
    }
}
