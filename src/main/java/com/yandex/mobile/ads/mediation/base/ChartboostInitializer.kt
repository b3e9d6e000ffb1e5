/*
 * Applies privacy settings, then starts the Chartboost SDK at most once per process. Privacy is
 * reapplied on every init call. The start itself is guarded twice: by a static AtomicBoolean
 * shared by all instances, and by the SDK's own started check.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.events.StartError
import java.util.concurrent.atomic.AtomicBoolean

class ChartboostInitializer(
    private val chartboostPrivacyPolicyConfigurator: ChartboostPrivacyPolicyConfigurator
) {

    /**
     * Initializes Chartboost SDK with app identifiers and App Signature.
     * Should be done only once in application lifetime
     *
     */
    fun init(
        context: Context,
        appId: String,
        appSignature: String,
        mediationDataParser: ChartboostMediationDataParser
    ) {
        // Runs before the once-only check, so consent values from every request reach the SDK even
        // after startup.
        chartboostPrivacyPolicyConfigurator.configureUserPrivacyPolicy(
            context.applicationContext,
            mediationDataParser
        )

        // compareAndSet lets exactly one caller across all instances proceed. The flag is never
        // reset, so a later call never reaches startSDK again, whatever the first start's outcome.
        if (initialized.compareAndSet(false, true)) {
            startSDK(context, appId, appSignature)
        } else {
            ChartboostPublicLogger.logD("Chartboost SDK already being initialized")
        }
    }

    private fun startSDK(
        context: Context,
        appId: String,
        appSignature: String
    ) {
        // Skips the start when the SDK already reports itself started, even for the first caller
        // past the flag.
        if (!Chartboost.isSdkStarted()) {
            val onStartedCallback = { error: StartError? ->
                if (error != null) {
                    var message = "Chartboost SDK initialized failed because of error: $error"
                    message += ", data: appId $appId"

                    ChartboostPublicLogger.logD(message)
                    error.exception?.let { throw it }
                } else {
                    ChartboostPublicLogger.logD("Chartboost SDK initialized successfully")
                }
            }

            Chartboost.startWithAppId(context, appId, appSignature, onStartedCallback)
        } else {
            ChartboostPublicLogger.logD("Chartboost SDK already being started")
        }
    }

    companion object {

        private val initialized = AtomicBoolean()
    }
}
