// Stand-in: Yandex Google native mediation adapter base and its factories (ad service). The SDK
// loads an ad through loadAd(localExtras, serverExtras): it makes the parser and the loader, then
// calls the network's loadAd(parser).
package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.AdLoader
import com.yandex.mobile.ads.mediation.base.*

class GoogleMediatedAdAssetsCreator
class GoogleAdListenerFactory
class GoogleAdLoadedListenerFactory
class GoogleNativeAdOptionsFactory

class GoogleNativeAdLoaderFactory {
    fun create() = AdLoader()
}

abstract class GoogleNativeAdapter(
    infoProvider: GoogleAdapterInfoProvider,
    errorConverter: GoogleAdapterErrorConverter,
    private val dataParserFactory: GoogleMediationDataParserFactory,
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator,
    adListenerFactory: GoogleAdListenerFactory,
    adLoadedListenerFactory: GoogleAdLoadedListenerFactory,
    nativeAdOptionsFactory: GoogleNativeAdOptionsFactory,
    private val nativeAdLoaderFactory: GoogleNativeAdLoaderFactory,
) {
    abstract val googleMediationNetwork: GoogleMediationNetwork
    var nativeAdLoader: AdLoader? = null
    abstract fun loadAd(mediationDataParser: GoogleMediationDataParser)

    fun loadAd(localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        nativeAdLoader = nativeAdLoaderFactory.create()
        loadAd(dataParserFactory.create(localExtras, serverExtras))
    }
}
