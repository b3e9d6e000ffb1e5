/*
 * Applies privacy settings, starts the Vungle SDK, and fans its completion result out to waiting
 * VungleInitCallbacks on the main thread. Callers register through init and may drop out with
 * removeListener before the SDK answers. If the SDK is already initialized, the callback runs at
 * once.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import java.util.concurrent.CopyOnWriteArrayList

class VungleInitializer(
    private val vungleUserDataConfigurator: VungleUserDataConfigurator
) {

    /**
     * CopyOnWriteArrayList lets init and removeListener change the list while a posted dispatch
     * iterates it.
     */
    private val callbacks = CopyOnWriteArrayList<VungleInitCallback>()

    private val handler = Handler(Looper.getMainLooper())

    private val sdkInitCallback = object : InitCallback {
        override fun onSuccess() {
            // Posting moves SDK results onto the main looper. Clearing afterwards means each
            // registered callback hears only one result.
            handler.post {
                callbacks.forEach { it.onSuccess() }
                callbacks.clear()
            }
        }

        override fun onError(exception: VungleException) {
            handler.post {
                callbacks.forEach { it.onError(exception) }
                callbacks.clear()
            }
        }

        override fun onAutoCacheAdAvailable(placementId: String?) {
            // Nothing to do
        }
    }

    /**
     * Initializes Vungle SDK with app id from mediation data.
     * Callback is notified immediately if SDK is already initialized
     *
     */
    fun init(
        vungleMediationDataParser: VungleMediationDataParser,
        context: Context,
        initCallback: VungleInitCallback
    ) {
        vungleUserDataConfigurator.configureUserPrivacyPolicy(vungleMediationDataParser)

        val identifiers = vungleMediationDataParser.parseVungleIdentifiers()
        val appId = identifiers?.appId

        // Throws IllegalArgumentException when no app id can be parsed, after the privacy settings
        // have already been applied.
        require(appId != null) { "appId is null" }

        if (!Vungle.isInitialized()) {
            Vungle.init(appId, context.applicationContext, sdkInitCallback)
            callbacks.add(initCallback)
        } else {
            // Runs synchronously on the caller's thread, unlike the posted results.
            initCallback.onSuccess()
        }
    }

    fun removeListener(initCallback: VungleInitCallback) {
        callbacks.remove(initCallback)
    }

    interface VungleInitCallback {
        fun onSuccess()
        fun onError(exception: Exception)
    }
}
