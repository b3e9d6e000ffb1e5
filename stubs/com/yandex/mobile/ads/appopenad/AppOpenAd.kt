// Stand-in: Yandex Mobile Ads app open ad (ad service). A load is answered on the main thread with a
// loaded ad; showing it reports shown, then dismissed.
package com.yandex.mobile.ads.appopenad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class AppOpenAd {
    private var listener: AppOpenAdEventListener? = null

    fun setAdEventListener(listener: AppOpenAdEventListener?) {
        this.listener = listener
    }

    /**
     * Shows no ad: onAdShown and onAdDismissed fire back to back with no impression; the Yandex
     * SDK displays the ad between them.
     */
    fun show(activity: Activity) {
        listener?.onAdShown()
        listener?.onAdDismissed()
    }
}

class AppOpenAdLoader(context: Context) {
    private var listener: AppOpenAdLoadListener? = null

    fun setAdLoadListener(listener: AppOpenAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        Handler(Looper.getMainLooper()).post { listener?.onAdLoaded(AppOpenAd()) }
    }
}

interface AppOpenAdLoadListener {
    fun onAdLoaded(loadedAd: AppOpenAd)
    fun onAdFailedToLoad(loadAdError: AdRequestError)
}

interface AppOpenAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
}
