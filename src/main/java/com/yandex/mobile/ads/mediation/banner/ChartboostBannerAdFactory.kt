/*
 * Builds a Chartboost Banner by passing the context, location, size, callback and mediation object
 * unchanged to its constructor, keeping construction behind one instance method.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback

internal class ChartboostBannerAdFactory {

    /**
     * Factory method for creating [Banner]
     */
    fun createBannerAd(
        context: Context,
        location: String,
        size: Banner.BannerSize,
        listener: BannerCallback,
        mediation: Mediation,
    ): Banner {
        return Banner(context, location, size, listener, mediation)
    }
}
