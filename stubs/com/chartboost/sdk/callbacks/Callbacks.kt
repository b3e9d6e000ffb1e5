// Stand-in: Chartboost SDK ad callbacks (ad service).
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.*

interface AdCallback {
    fun onAdLoaded(event: CacheEvent, error: CacheError?)
    fun onAdRequestedToShow(event: ShowEvent)
    fun onAdShown(event: ShowEvent, error: ShowError?)
    fun onAdClicked(event: ClickEvent, error: ClickError?)
    fun onImpressionRecorded(event: ImpressionEvent)
}

interface BannerCallback : AdCallback

interface InterstitialCallback : AdCallback {
    fun onAdDismiss(event: DismissEvent)
}
