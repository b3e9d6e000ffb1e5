/*
 * Chooses an AdColony banner size from parsed mediation data, preferring the server width and
 * height and falling back to the local pair. The chosen pair is returned unchanged as an
 * AdColonyAdSize only when it fits the screen in density-independent units; otherwise the result
 * is null.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.adcolony.sdk.AdColonyAdSize
import com.yandex.mobile.ads.mediation.base.AdColonyMediationDataParser

internal class AdColonyAdSizeConfigurator(
    private val bannerSizeUtils: AdColonyBannerSizeUtils = AdColonyBannerSizeUtils()
) {

    fun calculateAdSize(mediationDataParser: AdColonyMediationDataParser): AdColonyAdSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()

        // Server values win only when both are present; if just one is, both local values are used
        // instead, so mixed pairs never occur.
        return if (shouldUseServerAdSize(serverAdWidth, serverAdHeight)) {
            configureAdSize(serverAdWidth, serverAdHeight)
        } else {
            configureAdSize(localAdWidth, localAdHeight)
        }
    }

    private fun shouldUseServerAdSize(adWidth: Int?, adHeight: Int?): Boolean {
        return adWidth != null && adHeight != null
    }

    private fun configureAdSize(adWidth: Int?, adHeight: Int?): AdColonyAdSize? {
        return if (adWidth != null && adHeight != null) {
            val adColonyBannerSize = AdColonyBannerSize(adWidth, adHeight)
            if (bannerSizeUtils.isBannerFitInScreenBounds(adColonyBannerSize)) {
                AdColonyAdSize(adWidth, adHeight)
            } else {
                null
            }
        } else {
            null
        }
    }
}
