/*
 * Bridges Chartboost banner callbacks and view attach events to the adapter listener, which it
 * casts to BannerAdapterListener on each forward. The caller stores the created Banner in
 * bannerAd. A successful load reports that object, and attaching the view to a window triggers
 * show(). Show results and show requests are only logged. Clicks forward both a click and a
 * leave-application event, and impressions forward an impression.
 */
package com.yandex.mobile.ads.mediation.banner

import android.view.View
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import h5.AdapterListener
import h5.BannerAdapterListener

internal class ChartboostBannerAdListener(
    private val adapterListener: AdapterListener,
    private val errorFactory: ChartboostAdapterErrorFactory
) : BannerCallback,
    View.OnAttachStateChangeListener {

    /**
     * Must be set before the load callback arrives; if it is still null then, a successful load is
     * reported as a failure instead.
     */
    var bannerAd: Banner? = null

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to load with error: $error")
            val adError = errorFactory.convertCacheError(error)
            (adapterListener as BannerAdapterListener).onAdLoadFailed(adError)
        } else {
            ChartboostPublicLogger.logD("Banner ad loaded: $location")
            // Copied to a local so the smart cast to non-null holds for the mutable property.
            val bannerAd = bannerAd
            if (bannerAd != null) {
                (adapterListener as BannerAdapterListener).onAdLoaded(bannerAd)
            } else {
                val adError = errorFactory.createBannerNullError()
                (adapterListener as BannerAdapterListener).onAdLoadFailed(adError)
            }
        }
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to show with error: $error")
        } else {
            ChartboostPublicLogger.logD("Banner  ad shown, location: \"$location\"")
        }
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        val location = event.ad.location
        // A click error is only logged; nothing reaches the adapter listener.
        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to click with error: $error")
        } else {
            (adapterListener as BannerAdapterListener).onAdClicked()
            (adapterListener as BannerAdapterListener).onAdLeftApplication()
        }
    }

    /**
     * Forwards every recorded impression with no check, since this callback carries no error
     * parameter.
     */
    override fun onImpressionRecorded(event: ImpressionEvent) {
        (adapterListener as BannerAdapterListener).onAdImpression()
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
        ChartboostPublicLogger.logD("Banner ad requested to shown $event")
    }

    override fun onViewAttachedToWindow(view: View) {
        val bannerAd = bannerAd
        if (bannerAd != null) {
            bannerAd.show()
        } else {
            ChartboostPublicLogger.logD("Banner ad is null on show")
        }
        // Unregistering after the first attach means show() runs at most once per registration,
        // even if the view is detached and attached again.
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // no-op
    }
}
