/*
 * Bridges Chartboost interstitial callbacks to the adapter listener passed in at construction.
 * Load results take either the error-conversion path or the success path, and show, click,
 * impression and dismiss events each trigger a call on that listener. Every forwarding call casts
 * adapterListener to c_2, so the object supplied must implement c_2 as well as a_2. Show and click
 * failures are only logged and not forwarded.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import j5.a_2
import j5.c_2

/**
 * Listener for receiving notifications during the lifecycle of an Interstitial ad.
 */
class ChartboostInterstitialListener(
    private val adapterListener: a_2,
    private val errorFactory: ChartboostAdapterErrorFactory,
) : InterstitialCallback {

    /**
     * A non-null error means caching failed: errorFactory converts the Chartboost error before it
     * is passed to d. Otherwise the load is logged and f is called.
     */
    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD(
                "Interstitial ad failed " +
                    "\"$location\" to load with error: ${error.exception}"
            )
            (adapterListener as c_2).d(errorFactory.convertCacheError(error))
        } else {
            ChartboostPublicLogger.logD("Interstitial ad loaded: $location")
            (adapterListener as c_2).f()
        }
    }

    /**
     * This only logs; nothing reaches the adapter listener until onAdShown reports the outcome.
     */
    override fun onAdRequestedToShow(event: ShowEvent) {
        ChartboostPublicLogger.logD("Interstitial ad requested to shown $event")
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD(
                "Interstitial ad failed " +
                        "\"$location\" to show with error: ${error.exception}"
            )
        } else {
            (adapterListener as c_2).g()
        }
    }

    /**
     * A successful click makes two calls in order, b then e; a failed click is only logged.
     */
    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD(
                "Interstitial ad failed \"$location\" to click with error: ${error.exception}"
            )
        } else {
            (adapterListener as c_2).b()
            (adapterListener as c_2).e()
        }
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        (adapterListener as c_2).a()
    }

    override fun onAdDismiss(event: DismissEvent) {
        (adapterListener as c_2).c()
    }
}
