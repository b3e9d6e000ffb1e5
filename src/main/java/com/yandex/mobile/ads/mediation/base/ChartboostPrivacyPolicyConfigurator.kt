/*
 * Forwards the consent and age-restriction flags from local extras to the Chartboost SDK. A
 * data-use consent is added only when the flag is a Boolean.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.COPPA
import com.chartboost.sdk.privacy.model.GDPR

class ChartboostPrivacyPolicyConfigurator {

    fun configureUserPrivacyPolicy(
        context: Context,
        mediationDataParser: ChartboostMediationDataParser
    ) {
        configureUserConsent(context, mediationDataParser)
        configureAgeRestrictedUser(context, mediationDataParser)
    }

    private fun configureUserConsent(
        context: Context,
        mediationDataParser: ChartboostMediationDataParser
    ) {
        mediationDataParser.parseUserConsent()?.let {
            // true maps to BEHAVIORAL and false to NON_BEHAVIORAL GDPR consent. An absent flag
            // leaves the SDK's GDPR setting untouched.
            val consent = if (it) {
                GDPR.GDPR_CONSENT.BEHAVIORAL
            } else {
                GDPR.GDPR_CONSENT.NON_BEHAVIORAL
            }
            Chartboost.addDataUseConsent(context, GDPR(consent))
        }
    }

    private fun configureAgeRestrictedUser(
        context: Context,
        mediationDataParser: ChartboostMediationDataParser
    ) {
        mediationDataParser.parseAgeRestrictedUser()?.let {
            // The age-restricted flag is passed straight into COPPA.
            Chartboost.addDataUseConsent(context, COPPA(it))
        }
    }
}
