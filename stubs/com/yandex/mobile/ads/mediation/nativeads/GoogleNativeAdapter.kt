// Stand-in: Yandex Google native mediation adapter base and its factories (ad service).
package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.AdLoader
import com.yandex.mobile.ads.mediation.base.*

class GoogleMediatedAdAssetsCreator
class GoogleAdListenerFactory
class GoogleAdLoadedListenerFactory
class GoogleNativeAdOptionsFactory
class GoogleNativeAdLoaderFactory

abstract class GoogleNativeAdapter(
    infoProvider: GoogleAdapterInfoProvider,
    errorConverter: GoogleAdapterErrorConverter,
    dataParserFactory: GoogleMediationDataParserFactory,
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator,
    adListenerFactory: GoogleAdListenerFactory,
    adLoadedListenerFactory: GoogleAdLoadedListenerFactory,
    nativeAdOptionsFactory: GoogleNativeAdOptionsFactory,
    nativeAdLoaderFactory: GoogleNativeAdLoaderFactory,
) {
    abstract val googleMediationNetwork: GoogleMediationNetwork
    var nativeAdLoader: AdLoader? = null
    abstract fun loadAd(mediationDataParser: GoogleMediationDataParser)
}
