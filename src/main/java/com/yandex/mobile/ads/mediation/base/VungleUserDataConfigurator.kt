/*
 * Applies privacy settings from a VungleMediationDataParser to the Vungle SDK's global state.
 */
package com.yandex.mobile.ads.mediation.base

import com.vungle.warren.Vungle

class VungleUserDataConfigurator {

    // Each setting is sent only when present in local extras.
    fun configureUserPrivacyPolicy(mediationDataParser: VungleMediationDataParser) {
        mediationDataParser.parseUserConsent()?.let {
            // true maps to OPTED_IN and false to OPTED_OUT, and the fixed CONSENT_MESSAGE_VERSION
            // is sent with either.
            val consent = if (it) Vungle.Consent.OPTED_IN else Vungle.Consent.OPTED_OUT
            Vungle.updateConsentStatus(consent, CONSENT_MESSAGE_VERSION)
        }
        mediationDataParser.parseAgeRestrictedUser()?.let { Vungle.updateUserCoppaStatus(it) }
    }

    private companion object {

        const val CONSENT_MESSAGE_VERSION = "1.0.0"
    }
}
