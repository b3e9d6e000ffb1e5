// Stand-in: Yandex Google mediation adapter helpers that AdManagerNativeAdapter names (ad service).
// The parser keeps the extras, and the configurator builds the request from them.
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.AdRequest

class GoogleAdapterInfoProvider
class GoogleAdapterErrorConverter

class GoogleMediationDataParserFactory {
    fun create(localExtras: Map<String, Any>, serverExtras: Map<String, String>) =
        GoogleMediationDataParser(localExtras, serverExtras)
}

class GoogleMediationDataParser(val localExtras: Map<String, Any>, val serverExtras: Map<String, String>)

enum class GoogleMediationNetwork { ADMANAGER }

class AdManagerRequestParametersConfigurator {
    // Server extras, then local extras, which win on the same key.
    fun configureRequestParameters(mediationDataParser: GoogleMediationDataParser) =
        AdRequest(mediationDataParser.serverExtras + mediationDataParser.localExtras)
}
