// Stand-in: Chartboost SDK privacy consents (ad service).
package com.chartboost.sdk.privacy.model

open class DataUseConsent

class GDPR(val consent: GDPR_CONSENT) : DataUseConsent() {
    enum class GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }
}

class COPPA(val isChildDirected: Boolean) : DataUseConsent()
