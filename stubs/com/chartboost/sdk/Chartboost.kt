// Stand-in: Chartboost SDK entry point and mediation info (ad service). It keeps what it is given,
// starts on the first startWithAppId and answers its callback, and reports its version.
package com.chartboost.sdk

import android.content.Context
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.privacy.model.DataUseConsent

object Chartboost {
    const val VERSION = "9.3.1"

    val consents = mutableListOf<DataUseConsent>()
    var appId: String? = null
    private var started = false
    fun addDataUseConsent(context: Context, consent: DataUseConsent) { consents += consent }
    fun isSdkStarted() = started
    /**
     * Succeeds at once, ignoring the signature; the real SDK starts asynchronously.
     */
    fun startWithAppId(context: Context, appId: String, appSignature: String, callback: (StartError?) -> Unit?) {
        this.appId = appId
        started = true
        callback(null)
    }
    fun getSDKVersion(): String? = VERSION
}

class Mediation(val mediationType: String, val libraryVersion: String, val adapterVersion: String)
