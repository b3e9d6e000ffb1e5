package com.yandex.mobile.ads.mediation.interstitial

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback

/**
 * Creates ad instances for Interstitial format.
 */
class ChartboostInterstitialAdFactory {

    /**
     * Create a new Chartboost ad for Interstitial format.
     */
    fun createInterstitialAd(
        location: String,
        listener: InterstitialCallback,
        mediation: Mediation,
    ): Interstitial {
        // Each call builds a new Interstitial for the given location, and the listener receives
        // all of its lifecycle callbacks.
        return Interstitial(location, listener, mediation)
    }
}
