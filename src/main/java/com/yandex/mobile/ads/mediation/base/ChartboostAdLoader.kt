/*
 * Starts loading a Chartboost ad only when the SDK has no cached one. If an ad is already cached,
 * onAdLoaded is reported at once.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.ads.Ad
import j9.a_2
import j9.b

class ChartboostAdLoader(
    private val chartboostAdapterErrorFactory: ChartboostAdapterErrorFactory
) {

    fun loadAd(
        ad: Ad,
        onAdLoaded: a_2,
        onAdFailedToLoad: b
    ) {
        // isCached picks the branch: a cached ad is reused without starting another cache request.
        val isAvailable = ad.isCached()

        if (isAvailable) {
            // Ad is available, loading is not required. Immediately treat as loaded
            ChartboostPublicLogger.logD("Ad is available already")
            onAdLoaded.invoke()
        } else {
            // Starts SDK caching. This method invokes no callback on this path.
            ad.cache()
        }
    }
}
