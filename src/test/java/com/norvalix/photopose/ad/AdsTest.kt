/*
 * Drives one MainActivity through simulated app starts and photo captures. It reads the app-open
 * and interstitial providers inside its AdViewModel by reflection to check when each ad is loaded,
 * shown and replaced. Process lifecycle events simulate the app starts, and the loader's shared
 * error field makes one interstitial request fail.
 */
package com.norvalix.photopose.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.norvalix.photopose.MainActivity
import com.norvalix.photopose.waitUntil
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A10: app-open ad from the second app start, interstitial from the third capture, none while disabled. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun reset() {
        // The loader's error field outlives a single test, so it is cleared after each one.
        InterstitialAdLoader.error = null
    }

    /**
     * Reads a private field by name. The cast is unchecked, so a wrong type surfaces only where
     * the value is used.
     */
    private fun <T> AdViewModel.provider(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Test
    fun adsShowAtTheirThresholdsUnlessDisabled() {
        // Robolectric keeps androidx singletons from test to test: the view model factory holds the first test's
        // application (reset, so that AdViewModel watches this one's activities), and androidx.startup attaches
        // ProcessLifecycleOwner to the first application only, so the test moves it: in the foreground before the
        // launch, which then is no app start.
        AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Moved to RESUMED before the launch, so the launch itself is not counted as an app start.
        process.currentState = Lifecycle.State.RESUMED
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val ads = activity.adViewModel
        val appOpen = ads.provider<AppOpenAdProvider>("appOpenAdProvider")
        val interstitial = ads.provider<InterstitialAdProvider>("interstitialAdProvider")
        fun appStart() {
            // Stop then start is one trip to the background and back; the wait covers any ad load
            // it triggers.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            waitUntil { !appOpen.isLoading }
        }
        fun capture() {
            ads.onImageCapture(activity)
            waitUntil { !interstitial.isLoading }
        }

        // Start 1 only preloads an ad, start 2 shows it and loads a replacement, and start 3 must
        // leave that replacement in place.
        appStart()
        val preloaded = appOpen.ad
        assertNotNull(preloaded)
        appStart() // shown: the spent ad is replaced by a new one
        val next = appOpen.ad
        assertNotSame(preloaded, next)
        appStart()
        assertSame(next, appOpen.ad)

        // Capture 1 fails with no fill and leaves no ad, capture 2 loads one, and capture 3 shows
        // it and loads a new one.
        InterstitialAdLoader.error = AdRequestError(3, "No fill")
        capture()
        assertNull(interstitial.ad)
        InterstitialAdLoader.error = null
        capture()
        val loaded = interstitial.ad
        assertNotNull(loaded)
        capture()
        assertNotSame(loaded, interstitial.ad)

        ads.isDisabled = true
        val kept = interstitial.ad
        // While the view model is disabled, three more starts and captures must change neither
        // provider's ad.
        repeat(3) { capture(); appStart() }
        assertSame(kept, interstitial.ad)
        assertSame(next, appOpen.ad)

        // A finished activity's view model no longer counts the starts of the next one.
        ads.isDisabled = false
        // The first activity is fully destroyed before a second one is built, and only then is a
        // start simulated.
        controller.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        appStart()
        assertSame(next, appOpen.ad)
    }
}
