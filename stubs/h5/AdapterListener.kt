// Stand-in: Yandex Mobile Ads mediation banner adapter listeners (ad service).
package h5

import android.view.View
import i5.a_2

interface AdapterListener

interface BannerAdapterListener : AdapterListener {
    fun onAdLoaded(view: View)
    fun onAdLoadFailed(error: a_2)
    fun onAdClicked()
    fun onAdLeftApplication()
    fun onAdImpression()
}
