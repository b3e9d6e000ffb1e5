/*
 * Wraps a failed Play Billing result as a checked exception, keeping its numeric response code
 * beside the debug message.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingException extends Exception {
    public final int responseCode;

    public BillingException(int responseCode, String debugMessage) {
        super(debugMessage);
        this.responseCode = responseCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends the code for logs; message "x" with code 7 prints as
        // "app.billing.BillingException: x; code=7".
        return super.toString() + "; code=" + this.responseCode;
    }

    public BillingException(BillingResult billingResult) {
        this(billingResult.getResponseCode(), billingResult.getDebugMessage());
    }
}
