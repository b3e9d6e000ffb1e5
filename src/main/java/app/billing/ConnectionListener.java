/*
 * Receives Play Billing connection events for a BillingManager. When setup finishes, it settles
 * the manager's shared connectionPromise, with Unit on response code 0 and exceptionally on any
 * other code. A disconnect is only logged as a warning and leaves the promise untouched.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;

import kotlin.collections.ArraysKt;


public final class ConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;

    public ConnectionListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        // joinToString over a single element yields just that message.
        String message = ArraysKt.joinToString(new Object[]{"billing service disconnected"}, " ", "", "", -1, "...", null);
        // Index 2 of a fresh stack trace names the frame two calls up, and its file and line are
        // appended to the log text.
        StackTraceElement stackTraceElement = new Exception().getStackTrace()[2];
        // Priority 5 is Log.WARN.
        Log.println(5, "Logger", message + " (" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")");
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        com.bumptech.glide.HelpersKt.logDebug("billing service connected", billingResult);
        if (billingResult.getResponseCode() == 0) {
            CompletableDeferred promise = this.manager.connectionPromise;
            promise.complete(Unit.INSTANCE);
        } else {
            CompletableDeferred promise = this.manager.connectionPromise;
            // The CompletedExceptionally wrapper records the BillingException as the deferred's
            // failure, so awaiting callers see the error and not a value.
            promise.complete(new CompletedExceptionally(new BillingException(billingResult), false));
        }
    }
}
