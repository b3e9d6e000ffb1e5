// Stand-in: Chartboost SDK ads (ad service).
package com.chartboost.sdk.ads

import android.content.Context
import android.widget.FrameLayout
import com.chartboost.sdk.Mediation
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback

interface Ad {
    val location: String
    fun cache()
    fun isCached(): Boolean
}

class Banner(context: Context, location: String, size: BannerSize, callback: BannerCallback, mediation: Mediation) :
    FrameLayout(context) {
    fun show() {}

    enum class BannerSize(val width: Int, val height: Int) { STANDARD(320, 50), MEDIUM(300, 250), LEADERBOARD(728, 90) }
}

class Interstitial(location: String, callback: InterstitialCallback, mediation: Mediation)
