/*
 * Exercises the Chartboost, AdColony, Vungle and Ad Manager mediation adapters under Robolectric,
 * reading back the static state of the SDK classes they drive. It covers parsing identifiers and
 * banner sizes from the local and server extras, mapping Chartboost cache errors to adapter error
 * codes, and the adapter and mediation info that is reported. It also covers one-time SDK start-up
 * with consent applied on every call, banner and interstitial loading through the shared loader to
 * the adapter listeners, and native ad requests built from the extras.
 */
package com.yandex.mobile.ads.mediation

import android.os.Looper
import android.view.View
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Banner.BannerSize
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.privacy.model.COPPA
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT.BEHAVIORAL
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT.NON_BEHAVIORAL
import com.vungle.warren.Vungle
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.mediation.banner.ChartboostBannerAdFactory
import com.yandex.mobile.ads.mediation.banner.ChartboostBannerAdListener
import com.yandex.mobile.ads.mediation.banner.size.AdColonyAdSizeConfigurator
import com.yandex.mobile.ads.mediation.banner.size.ChartboostAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.*
import com.yandex.mobile.ads.mediation.interstitial.ChartboostInterstitialAdFactory
import com.yandex.mobile.ads.mediation.interstitial.ChartboostInterstitialListener
import com.yandex.mobile.ads.mediation.nativeads.AdManagerNativeAdapter
import h5.BannerAdapterListener
import i5.a_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MediationJobsTest {

    /**
     * The Robolectric application is the context for SDK initialisation and banner creation.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun parsesChartboostIdentifiers() {
        // Local extras stay empty here, so every identifier comes from the server extras alone.
        fun ids(vararg extras: Pair<String, String>) =
            ChartboostMediationDataParser(emptyMap(), mapOf(*extras)).parseChartboostIdentifiers()
        assertEquals(ChartboostIdentifiers("a", "s", null), ids("app_id" to "a", "app_signature" to "s"))
        // A three-part composite_id "a/s/m" supplies the third value itself, and the location is
        // ignored.
        assertEquals(ChartboostIdentifiers("a", "s", "m"), ids("composite_id" to "a/s/m", "location" to "l"))
        // With only two parts, "a/s", the location "l" fills the third slot.
        assertEquals(ChartboostIdentifiers("a", "s", "l"), ids("composite_id" to "a/s", "location" to "l"))
        // Without app_id or composite_id the result is null, even when a location is given.
        assertNull(ids("location" to "l"))
    }

    @Test
    fun picksBannerSize() {
        fun size(local: Map<String, Any>, server: Map<String, String>) =
            ChartboostAdSizeConfigurator().calculateAdSize(ChartboostMediationDataParser(local, server))
        // Sizes can come from server strings; 320 by 100 still yields STANDARD.
        assertEquals(BannerSize.STANDARD, size(emptyMap(), mapOf("width" to "320", "height" to "100")))
        // A local width of 1000 matches no banner size and gives null.
        assertNull(size(mapOf("width" to 1000, "height" to 90), emptyMap()))
        val local = mapOf<String, Any>("width" to 300, "height" to 250)
        // The local 300 by 250 wins over the server width 728 and gives MEDIUM; the AdColony
        // configurator below keeps that same local size as its width and height.
        assertEquals(BannerSize.MEDIUM, size(local, mapOf("width" to "728")))
        val adColony = AdColonyAdSizeConfigurator().calculateAdSize(AdColonyMediationDataParser(local, mapOf("width" to "728")))!!
        assertEquals(300 to 250, adColony.width to adColony.height)
    }

    @Test
    fun mapsCacheErrorsAndReportsAdapterInfo() {
        val factory = ChartboostAdapterErrorFactory()
        // INTERNAL, INTERNET_UNAVAILABLE, NETWORK_FAILURE, NO_AD_FOUND, SESSION_NOT_STARTED (unlisted), ASSET_DOWNLOAD_FAILURE
        val codes = CacheError.Code.values().map { factory.convertCacheError(CacheError(it, null)).code }
        // Codes follow enum order, as the names above list: 1 for internal and the unlisted code,
        // 3 for network and asset failures, 4 for no ad found.
        assertEquals(listOf(1, 3, 3, 4, 1, 3), codes)

        val provider = ChartboostAdapterInfoProvider(ChartboostVersionProvider())
        val info = provider.getAdapterInfo()
        assertEquals(listOf("9.3.1.1", "chartboost", Chartboost.getSDKVersion()), listOf(info.adapterVersion, info.network, info.networkSdkVersion))
        val mediation = provider.getMediation()
        assertEquals(listOf("Yandex", MobileAds.getLibraryVersion(), "9.3.1.1"), listOf(mediation.mediationType, mediation.libraryVersion, mediation.adapterVersion))
    }

    @Test
    fun startsChartboostOnceAndAppliesConsentEachTime() {
        val initializer = ChartboostInitializer(ChartboostPrivacyPolicyConfigurator())
        // One flag drives both user_consent and age_restricted_user, so the first call asks for
        // behavioural consent with a child-directed flag and the second for neither.
        fun parser(consent: Boolean) = ChartboostMediationDataParser(mapOf("user_consent" to consent, "age_restricted_user" to consent), emptyMap())
        initializer.init(context, "a", "s", parser(true))
        assertTrue(Chartboost.isSdkStarted())
        // The second init brings app id "b", yet "a" stays, so the SDK starts only once while
        // consent is still applied again.
        initializer.init(context, "b", "s", parser(false))
        assertEquals("a", Chartboost.appId)
        val consents = Chartboost.consents.map { if (it is GDPR) it.consent else (it as COPPA).isChildDirected }
        // Consents are recorded in call order, GDPR then COPPA per init: BEHAVIORAL and true from
        // the first call, NON_BEHAVIORAL and false from the second.
        assertEquals(listOf(BEHAVIORAL, true, NON_BEHAVIORAL, false), consents)
    }

    @Test
    fun loadsFactoryAdsThroughTheLoaderToTheAdapterListeners() {
        // Every listener and callback appends to this one list, so the order of events across
        // loader, factory and listeners can be asserted.
        val calls = mutableListOf<String?>()
        val bannerAdapter = object : BannerAdapterListener {
            override fun onAdLoaded(view: View) { calls += "loaded " + (view as Banner).location }
            override fun onAdLoadFailed(error: a_2) { calls += error.description }
            override fun onAdClicked() { calls += "clicked" }
            override fun onAdLeftApplication() { calls += "left application" }
            override fun onAdImpression() {}
        }
        val errors = ChartboostAdapterErrorFactory()
        val mediation = ChartboostAdapterInfoProvider(ChartboostVersionProvider()).getMediation()
        val loader = ChartboostAdLoader(errors)
        // The onLoaded object records "cached" when invoked; onFailed records nothing.
        val onLoaded = object : j9.a_2 { override fun invoke() { calls += "cached" } }
        val onFailed = object : j9.b {}

        val listener = ChartboostBannerAdListener(bannerAdapter, errors)
        val banner = ChartboostBannerAdFactory().createBannerAd(context, "main", BannerSize.STANDARD, listener, mediation)
        // This first load runs before listener.bannerAd is set, so the adapter receives
        // BANNER_IS_NULL as the failure description.
        loader.loadAd(banner, onLoaded, onFailed)
        listener.bannerAd = banner
        // With the banner attached the load is repeated; cache() then reports "cached" to the
        // loader callback and "loaded main" to the adapter.
        loader.loadAd(banner, onLoaded, onFailed)
        banner.cache()
        // One click reaches the adapter twice, as "clicked" and as "left application".
        listener.onAdClicked(ClickEvent(banner), null)
        assertEquals(listOf(ChartboostAdapterErrorFactory.BANNER_IS_NULL, "cached", "loaded main", "clicked", "left application"), calls)

        calls.clear()
        // A dynamic proxy stands in for j5.c_2 and records the name of every method called on it,
        // so any callback shows up by name.
        val interstitialAdapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(j5.c_2::class.java)) { _, method, _ ->
            calls += method.name
        } as j5.c_2
        val interstitial = ChartboostInterstitialAdFactory()
            .createInterstitialAd("start", ChartboostInterstitialListener(interstitialAdapter, errors), mediation)
        loader.loadAd(interstitial, onLoaded, onFailed)
        // Loading the interstitial makes exactly one call on its adapter, to the method named f.
        assertEquals(listOf("f"), calls)
    }

    @Test
    fun initialisesVungleOnceAndNotifiesOnTheMainThread() {
        val calls = mutableListOf<Boolean>()
        val callback = object : VungleInitializer.VungleInitCallback {
            // Records whether the success callback ran on the main looper.
            override fun onSuccess() { calls += Looper.myLooper() == Looper.getMainLooper() }
            override fun onError(exception: Exception) {}
        }
        val initializer = VungleInitializer(VungleUserDataConfigurator())
        val parser = VungleMediationDataParser(mapOf("user_consent" to true, "age_restricted_user" to false), mapOf("app_id" to "a"))
        // init runs on a worker thread and its callback is posted rather than run there, so
        // nothing is recorded until the main looper is idled.
        thread { initializer.init(parser, context, callback) }.join()
        assertEquals(emptyList<Boolean>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), calls)
        assertEquals(listOf(Vungle.Consent.OPTED_IN, false), listOf(Vungle.consent, Vungle.isUserCoppa))
        // A second init from the main thread calls back at once and keeps the first app id "a".
        initializer.init(VungleMediationDataParser(emptyMap(), mapOf("app_id" to "b")), context, callback)
        assertEquals(listOf(true, true), calls)
        assertEquals("a", Vungle.appId)
        assertEquals(Vungle.VERSION, VungleVersionProvider().version)
        // Extras without app_id make init throw IllegalArgumentException, even after a successful
        // start.
        assertThrows(IllegalArgumentException::class.java) {
            initializer.init(VungleMediationDataParser(emptyMap(), emptyMap()), context, callback)
        }
    }

    @Test
    fun loadsNativeAdWithRequestFromTheExtras() {
        val adapter = AdManagerNativeAdapter()
        adapter.loadAd(mapOf("age_restricted_user" to true), mapOf("ad_unit_id" to "unit"))
        // single() fails unless the loader received exactly one request.
        val request = adapter.nativeAdLoader!!.requests.single()
        // The request extras merge the server ad unit id with the local age flag.
        assertEquals(mapOf("ad_unit_id" to "unit", "age_restricted_user" to true), request.extras)
    }
}
