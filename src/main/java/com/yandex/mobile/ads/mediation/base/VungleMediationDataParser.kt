/*
 * Extracts consent and age flags from local extras and the app id from server extras, returning
 * null for anything absent or of the wrong type.
 */
package com.yandex.mobile.ads.mediation.base

class VungleIdentifiers(val appId: String)

class VungleMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>
) {

    /**
     * Only an actual Boolean counts; the string "true" gives null.
     */
    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAgeRestrictedUser(): Boolean? = localExtras[AGE_RESTRICTED_USER] as? Boolean

    // Null when the server extras hold no app id or a blank one.
    fun parseVungleIdentifiers(): VungleIdentifiers? =
        serverExtras[APP_ID]?.takeIf { it.isNotBlank() }?.let { VungleIdentifiers(it) }

    private companion object {

        const val APP_ID = "app_id"

        const val USER_CONSENT = "user_consent"

        const val AGE_RESTRICTED_USER = "age_restricted_user"
    }
}
