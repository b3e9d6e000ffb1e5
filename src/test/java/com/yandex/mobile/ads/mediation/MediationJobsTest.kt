package com.yandex.mobile.ads.mediation

import android.os.Looper
import android.view.View
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.ads.Banner.BannerSize
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT.BEHAVIORAL
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT.NON_BEHAVIORAL
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.vungle.warren.Vungle
import com.yandex.mobile.ads.mediation.banner.ChartboostBannerAdListener
import com.yandex.mobile.ads.mediation.banner.size.AdColonyAdSizeConfigurator
import com.yandex.mobile.ads.mediation.banner.size.ChartboostAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.*
import com.yandex.mobile.ads.mediation.nativeads.AdManagerNativeAdapter
import h5.BannerAdapterListener
import i5.a_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MediationJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun parsesChartboostIdentifiers() {
        fun ids(vararg extras: Pair<String, String>) =
            ChartboostMediationDataParser(emptyMap(), mapOf(*extras)).parseChartboostIdentifiers()
        assertEquals(ChartboostIdentifiers("a", "s", null), ids("app_id" to "a", "app_signature" to "s"))
        assertEquals(ChartboostIdentifiers("a", "s", "m"), ids("composite_id" to "a/s/m", "location" to "l"))
        assertEquals(ChartboostIdentifiers("a", "s", "l"), ids("composite_id" to "a/s", "location" to "l"))
        assertNull(ids("location" to "l"))
    }

    @Test
    fun picksBannerSize() {
        fun size(local: Map<String, Any>, server: Map<String, String>) =
            ChartboostAdSizeConfigurator().calculateAdSize(ChartboostMediationDataParser(local, server))
        assertEquals(BannerSize.STANDARD, size(emptyMap(), mapOf("width" to "320", "height" to "100")))
        assertNull(size(mapOf("width" to 1000, "height" to 90), emptyMap()))
        val local = mapOf<String, Any>("width" to 300, "height" to 250)
        assertEquals(BannerSize.MEDIUM, size(local, mapOf("width" to "728")))
        val adColony = AdColonyAdSizeConfigurator().calculateAdSize(AdColonyMediationDataParser(local, mapOf("width" to "728")))!!
        assertEquals(300 to 250, adColony.width to adColony.height)
    }

    @Test
    fun mapsCacheErrors() {
        val factory = ChartboostAdapterErrorFactory()
        // INTERNAL, INTERNET_UNAVAILABLE, NETWORK_FAILURE, NO_AD_FOUND, SESSION_NOT_STARTED (unlisted), ASSET_DOWNLOAD_FAILURE
        val codes = CacheError.Code.values().map { factory.convertCacheError(CacheError(it, null)).code }
        assertEquals(listOf(1, 3, 3, 4, 1, 3), codes)
    }

    @Test
    fun startsChartboostOnceAndAppliesConsentEachTime() {
        val initializer = ChartboostInitializer(ChartboostPrivacyPolicyConfigurator())
        fun parser(consent: Boolean) = ChartboostMediationDataParser(mapOf("user_consent" to consent), emptyMap())
        initializer.init(context, "a", "s", parser(true))
        initializer.init(context, "b", "s", parser(false))
        assertEquals("a", Chartboost.appId)
        assertEquals(listOf(BEHAVIORAL, NON_BEHAVIORAL), Chartboost.consents.map { (it as GDPR).consent })
    }

    @Test
    fun forwardsBannerEvents() {
        val calls = mutableListOf<String?>()
        val listener = ChartboostBannerAdListener(object : BannerAdapterListener {
            override fun onAdLoaded(view: View) {}
            override fun onAdLoadFailed(error: a_2) { calls += error.description }
            override fun onAdClicked() { calls += "clicked" }
            override fun onAdDismissed() { calls += "dismissed" }
            override fun onAdImpression() {}
        }, ChartboostAdapterErrorFactory())
        val ad = object : Ad {
            override val location = "l"
            override fun cache() {}
            override fun isCached() = false
        }
        listener.onAdLoaded(CacheEvent(ad), null)
        listener.onAdClicked(ClickEvent(ad), null)
        assertEquals(listOf(ChartboostAdapterErrorFactory.BANNER_IS_NULL, "clicked", "dismissed"), calls)
    }

    @Test
    fun initialisesVungleOnce() {
        val calls = mutableListOf<Boolean>()
        val callback = object : VungleInitializer.VungleInitCallback {
            override fun onSuccess() { calls += Looper.myLooper() == Looper.getMainLooper() }
            override fun onError(exception: Exception) {}
        }
        val initializer = VungleInitializer(VungleUserDataConfigurator())
        val parser = VungleMediationDataParser(emptyMap(), mapOf("app_id" to "a"))
        initializer.init(parser, context, callback)
        thread { Vungle.callback!!.onSuccess() }.join()
        assertEquals(emptyList<Boolean>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        Vungle.callback!!.onSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), calls)
        Vungle.initialized = true
        initializer.init(parser, context, callback)
        assertEquals(listOf(true, true), calls)
        assertThrows(IllegalArgumentException::class.java) {
            initializer.init(VungleMediationDataParser(emptyMap(), emptyMap()), context, callback)
        }
    }

    @Test
    fun loadsNativeAdWithConfiguredRequest() {
        val request = AdRequest()
        var loaded: AdRequest? = null
        val adapter = AdManagerNativeAdapter(paramsConfigurator = object : AdManagerRequestParametersConfigurator() {
            override fun configureRequestParameters(mediationDataParser: GoogleMediationDataParser) = request
        })
        adapter.nativeAdLoader = object : AdLoader() {
            override fun loadAd(request: AdRequest) { loaded = request }
        }
        adapter.loadAd(GoogleMediationDataParser())
        assertSame(request, loaded)
    }
}
