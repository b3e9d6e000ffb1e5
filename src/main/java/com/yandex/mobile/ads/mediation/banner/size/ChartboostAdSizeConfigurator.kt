/*
 * Maps parsed mediation data to one of three fixed Chartboost banner sizes. The server width and
 * height are used when both exist, else the local pair. That request must fit the screen, and then
 * the largest predefined size fitting inside it is chosen.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.chartboost.sdk.ads.Banner
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser

internal class ChartboostAdSizeConfigurator(
    private val bannerSizeUtils: ChartboostBannerSizeUtils = ChartboostBannerSizeUtils()
) {

    fun calculateAdSize(mediationDataParser: ChartboostMediationDataParser): Banner.BannerSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()

        // Partial server data falls back to the local values entirely.
        return if (shouldUseServerAdSize(serverAdWidth, serverAdHeight)) {
            configureAdSize(serverAdWidth, serverAdHeight)
        } else {
            configureAdSize(localAdWidth, localAdHeight)
        }
    }

    private fun shouldUseServerAdSize(adWidth: Int?, adHeight: Int?): Boolean {
        return adWidth != null && adHeight != null
    }

    @Suppress("ComplexCondition")
    private fun configureAdSize(adWidth: Int?, adHeight: Int?): Banner.BannerSize? {
        return if (adWidth != null && adHeight != null) {
            val requestedAdSize = ChartboostBannerSize(adWidth, adHeight)
            if (bannerSizeUtils.isBannerFitInScreenBounds(requestedAdSize)) {
                // Keys each predefined size by its dimensions so the value-equal result of the
                // size search can be mapped back to the SDK constant.
                val adSizeMap = listOf(
                        Banner.BannerSize.LEADERBOARD,
                        Banner.BannerSize.MEDIUM,
                        Banner.BannerSize.STANDARD
                    ).associateBy { size -> ChartboostBannerSize(size.width, size.height) }

                val newAdSize = bannerSizeUtils.findLargestSupportedSize(
                    requestedAdSize,
                    adSizeMap.keys
                )
                // A null search result, such as a request smaller than every predefined size,
                // makes this lookup return null.
                adSizeMap[newAdSize]
            } else {
                null
            }
        } else {
            null
        }
    }
}
