// Stand-in: Chartboost SDK entry point and mediation info (ad service).
package com.chartboost.sdk

import android.content.Context
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.privacy.model.DataUseConsent

object Chartboost {
    val consents = mutableListOf<DataUseConsent>()
    var appId: String? = null
    fun addDataUseConsent(context: Context, consent: DataUseConsent) { consents += consent }
    fun isSdkStarted() = false
    fun startWithAppId(context: Context, appId: String, appSignature: String, callback: (StartError?) -> Unit?) { this.appId = appId }
    fun getSDKVersion(): String? = null
}

class Mediation(mediationType: String, libraryVersion: String, adapterVersion: String)
