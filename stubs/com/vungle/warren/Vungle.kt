// Stand-in: Vungle SDK entry point, init callback and API client (ad service).
package com.vungle.warren

import android.content.Context
import com.vungle.warren.error.VungleException

object Vungle {
    var initialized = false
    var callback: InitCallback? = null
    fun isInitialized() = initialized
    fun init(appId: String, context: Context, callback: InitCallback) { this.callback = callback }
    fun updateConsentStatus(consent: Consent, consentMessageVersion: String) {}
    fun updateUserCoppaStatus(isUserCoppa: Boolean) {}

    enum class Consent { OPTED_IN, OPTED_OUT }
}

interface InitCallback {
    fun onSuccess()
    fun onError(exception: VungleException)
    fun onAutoCacheAdAvailable(placementId: String?)
}

object VungleApiClient {
    fun getHeaderUa() = ""
}
