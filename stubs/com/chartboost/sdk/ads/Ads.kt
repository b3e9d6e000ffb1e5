// Stand-in: Chartboost SDK ads (ad service). An ad keeps its location and callback; cache() answers
// the callback with the ad loaded, and a banner's show() reports it shown.
package com.chartboost.sdk.ads

import android.content.Context
import android.widget.FrameLayout
import com.chartboost.sdk.Mediation
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ShowEvent

interface Ad {
    val location: String
    fun cache()
    fun isCached(): Boolean
}

class Banner(context: Context, override val location: String, val size: BannerSize, val callback: BannerCallback, val mediation: Mediation) :
    FrameLayout(context), Ad {
    private var cached = false
    /**
     * Reports loaded at once with no request made; the Chartboost SDK fetches the ad
     * asynchronously and may fail.
     */
    override fun cache() {
        cached = true
        callback.onAdLoaded(CacheEvent(this), null)
    }
    override fun isCached() = cached
    fun show() = callback.onAdShown(ShowEvent(this), null)

    enum class BannerSize(val width: Int, val height: Int) { STANDARD(320, 50), MEDIUM(300, 250), LEADERBOARD(728, 90) }
}

class Interstitial(override val location: String, val callback: InterstitialCallback, val mediation: Mediation) : Ad {
    private var cached = false
    override fun cache() {
        cached = true
        callback.onAdLoaded(CacheEvent(this), null)
    }
    override fun isCached() = cached
}
