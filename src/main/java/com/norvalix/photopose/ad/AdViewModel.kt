/*
 * Decides when to show app-open and interstitial ads by counting events against thresholds. A
 * process foreground start counts as an app open when activityReference still holds a live
 * activity, and onImageCapture counts captures. onCleared undoes both lifecycle registrations made
 * in init. When a counter reaches its threshold and an ad is loaded, that ad is shown and the
 * counter is reset; otherwise the provider preloads.
 */
package com.norvalix.photopose.ad

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference
import com.bumptech.glide.logDebug

class AdViewModel(application: Application) : AndroidViewModel(application) {
    private val interstitialAdProvider = InterstitialAdProvider(application)
    private val appOpenAdProvider = AppOpenAdProvider(application)
    private val appOpenAdActivityObserver = AdActivityTracker(this)

    @JvmField
    var activityReference: WeakReference<Activity>? = null

    /**
     * ProcessLifecycleOwner reports onStart once, when the app as a whole comes to the foreground,
     * not for each activity.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            logDebug("AdViewModel.onStart", owner::class.java.simpleName)
            activityReference?.get()?.let {
                onAppOpened(it)
            }
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        application.registerActivityLifecycleCallbacks(appOpenAdActivityObserver)
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        getApplication<Application>().unregisterActivityLifecycleCallbacks(appOpenAdActivityObserver)
    }

    var isDisabled = false
    private var captureCount = 0
    private var appOpenCount = 0

    /**
     * With a threshold of two, the first open sets the count to 1 and preloads. The second open
     * reaches 2 and shows the ad if one is loaded; if none is loaded it preloads, and the next
     * open tries again.
     */
    fun onAppOpened(activity: Activity) {
        logDebug("AdViewModel.onAppOpened", ++appOpenCount)

        // The counter still advances while disabled, but no ad is shown or preloaded.
        if (isDisabled) return

        if (appOpenCount >= APP_OPEN_THRESHOLD && appOpenAdProvider.ad != null) {
            logDebug("AppOpenAdProvider.show")
            appOpenAdProvider.ad?.run {
                setAdEventListener(appOpenAdProvider.eventListener)
                show(activity)
            }
            appOpenCount = 0
            return
        }

        appOpenAdProvider.preload()
    }

    fun onImageCapture(activity: Activity) {
        logDebug("AdViewModel.onImageCapture", ++captureCount)

        if (isDisabled) return

        if (captureCount >= CAPTURE_THRESHOLD && interstitialAdProvider.ad != null) {
            logDebug("InterstitialAdProvider.show")
            interstitialAdProvider.ad?.run {
                setAdEventListener(interstitialAdProvider.eventListener)
                show(activity)
            }
            captureCount = 0
            return
        }

        interstitialAdProvider.preload()
    }

    companion object {
        private const val CAPTURE_THRESHOLD = 3
        private const val APP_OPEN_THRESHOLD = 2
    }
}
