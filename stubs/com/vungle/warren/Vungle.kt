// Stand-in: Vungle SDK entry point, init callback and API client (ad service). init marks the SDK
// initialized and answers its callback; the consent and COPPA values it is sent are kept.
package com.vungle.warren

import android.content.Context
import com.vungle.warren.error.VungleException

object Vungle {
    const val VERSION = "6.12.1"

    var initialized = false
    var appId: String? = null
    var callback: InitCallback? = null
    var consent: Consent? = null
    var consentMessageVersion: String? = null
    var isUserCoppa: Boolean? = null
    fun isInitialized() = initialized
    /**
     * Succeeds at once without any network call and never calls onError; the Vungle SDK
     * initializes asynchronously and can fail.
     */
    fun init(appId: String, context: Context, callback: InitCallback) {
        this.appId = appId
        this.callback = callback
        initialized = true
        callback.onSuccess()
    }
    fun updateConsentStatus(consent: Consent, consentMessageVersion: String) {
        this.consent = consent
        this.consentMessageVersion = consentMessageVersion
    }
    fun updateUserCoppaStatus(isUserCoppa: Boolean) { this.isUserCoppa = isUserCoppa }

    enum class Consent { OPTED_IN, OPTED_OUT }
}

interface InitCallback {
    fun onSuccess()
    fun onError(exception: VungleException)
    fun onAutoCacheAdAvailable(placementId: String?)
}

object VungleApiClient {
    // "Name/version;..." as the SDK sends it in its requests.
    fun getHeaderUa() = "VungleDroid/${Vungle.VERSION};Android/${android.os.Build.VERSION.SDK_INT}"
}
