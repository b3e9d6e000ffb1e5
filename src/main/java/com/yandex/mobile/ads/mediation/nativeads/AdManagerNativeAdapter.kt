/*
 * Specializes the Google native adapter for the Ad Manager network. Every collaborator is
 * forwarded unchanged to GoogleNativeAdapter, so only the network identifier and the request
 * building differ. The @JvmOverloads constructor lets Java callers omit trailing parameters and
 * get the default instances. loadAd builds the request from the parsed mediation data with the Ad
 * Manager configurator and passes it to nativeAdLoader.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.yandex.mobile.ads.mediation.base.AdManagerRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

class AdManagerNativeAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator = GoogleMediatedAdAssetsCreator(),
    adListenerFactory: GoogleAdListenerFactory = GoogleAdListenerFactory(),
    adLoadedListenerFactory: GoogleAdLoadedListenerFactory = GoogleAdLoadedListenerFactory(),
    nativeAdOptionsFactory: GoogleNativeAdOptionsFactory = GoogleNativeAdOptionsFactory(),
    nativeAdLoaderFactory: GoogleNativeAdLoaderFactory = GoogleNativeAdLoaderFactory(),
    private val paramsConfigurator: AdManagerRequestParametersConfigurator = AdManagerRequestParametersConfigurator(),
) : GoogleNativeAdapter(
    infoProvider,
    errorConverter,
    dataParserFactory,
    mediatedAdAssetsCreator,
    adListenerFactory,
    adLoadedListenerFactory,
    nativeAdOptionsFactory,
    nativeAdLoaderFactory,
) {

    /**
     * Fixed to ADMANAGER for every instance, overriding the network value declared by the base
     * adapter.
     */
    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMANAGER

    override fun loadAd(mediationDataParser: GoogleMediationDataParser) {
        val request = paramsConfigurator.configureRequestParameters(mediationDataParser)
        // The safe call skips loading when nativeAdLoader is null, so no request is sent and no
        // error is reported from here.
        nativeAdLoader?.loadAd(request)
    }

}
