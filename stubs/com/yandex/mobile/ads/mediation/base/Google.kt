// Stand-in: Yandex Google mediation adapter helpers that AdManagerNativeAdapter names (ad service).
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.AdRequest

class GoogleAdapterInfoProvider
class GoogleAdapterErrorConverter
class GoogleMediationDataParserFactory
class GoogleMediationDataParser

enum class GoogleMediationNetwork { ADMANAGER }

open class AdManagerRequestParametersConfigurator {
    open fun configureRequestParameters(mediationDataParser: GoogleMediationDataParser) = AdRequest()
}
