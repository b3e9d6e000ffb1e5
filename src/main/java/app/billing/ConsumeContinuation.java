/*
 * Holds the suspended state of BillingManager.consumePurchase: its fields keep the call's values
 * while it waits. invokeSuspend stores the resumed value and calls back into that method with this
 * object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumeContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume step of the suspended call; invokeSuspend sets its top bit before re-entering.
     */
    public int state;
    public final BillingManager owner;
    public BillingManager manager;
    public Purchase purchase;

    public ConsumeContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the suspending call
        state |= 0x80000000;
        // The purchase argument is null and only this continuation is handed back.
        return this.owner.consumePurchase(null, this);
    }
}
