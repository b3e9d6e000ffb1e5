// Stand-in: Yandex Mobile Ads interstitial ad (ad service). A load is answered on the main thread with a
// loaded ad, or with `error` when a test sets it; showing it reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class InterstitialAd(val info: String) {
    private var listener: InterstitialAdEventListener? = null

    fun setAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    /**
     * Shows no ad: shown and dismissed fire back to back with no impression; the Yandex SDK
     * displays the ad between them.
     */
    fun show(activity: Activity) {
        listener?.onAdShown()
        listener?.onAdDismissed()
    }
}

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    /**
     * Never contacts a server: the answer depends only on error as read at this call.
     */
    fun loadAd(configuration: AdRequestConfiguration) {
        val error = error
        Handler(Looper.getMainLooper()).post {
            if (error != null) listener?.onAdFailedToLoad(error) else listener?.onAdLoaded(InterstitialAd(configuration.adUnitId))
        }
    }

    companion object {
        var error: AdRequestError? = null
    }
}

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

interface InterstitialAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
}
