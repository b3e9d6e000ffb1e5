/*
 * Reads typed values from two maps and returns null for any missing or unusable value. localExtras
 * hold objects that are cast, and serverExtras hold strings that are parsed. Identifiers come from
 * separate server keys first and otherwise from one slash-delimited composite value.
 */
package com.yandex.mobile.ads.mediation.base

class ChartboostMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>
) {

    fun parseAgeRestrictedUser(): Boolean? {
        return localExtras[AGE_RESTRICTED_USER] as? Boolean
    }

    fun parseUserConsent(): Boolean? {
        return localExtras[USER_CONSENT] as? Boolean
    }

    fun parseLocalAdWidth(): Int? {
        return try {
            // Only a boxed Int matches; a Long or a String such as "320" gives null.
            localExtras[AD_WIDTH] as? Int
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalAdHeight(): Int? {
        return try {
            localExtras[AD_HEIGHT] as? Int
        } catch (e: Exception) {
            null
        }
    }

    fun parseServerAdWidth(): Int? {
        return try {
            // "320" parses to 320, while "320px" throws NumberFormatException and the catch
            // returns null.
            serverExtras[AD_WIDTH]?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun parseServerAdHeight(): Int? {
        return try {
            serverExtras[AD_HEIGHT]?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses identifiers for Chartboost adapter.
     * Returns app id, app signature and optional location
     */
    fun parseChartboostIdentifiers(): ChartboostIdentifiers? {
        var appId = serverExtras[APP_ID]
        var appSignature = serverExtras[APP_SIGNATURE]
        var location = serverExtras[LOCATION]

        // Separate keys win only when both are non-blank; otherwise parsing falls through to the
        // composite id.
        if (!appId.isNullOrBlank() && !appSignature.isNullOrBlank()) {
            return createIdentifiers(appId, appSignature, location)
        }

        val compositeId = serverExtras[COMPOSITE_ID]
        val result = compositeId?.split(DELIMITER)

        // Elvis binds tighter than >=, so a missing composite id counts as size 0. For
        // "abc/sig/loc", parts 0 and 1 become the credentials. For "abc//loc", the blank signature
        // turns null and the result is null.
        if (result?.size ?: 0 >= 2) {
            appId = parseCompositeParameter(result?.get(0))
            appSignature = parseCompositeParameter(result?.get(1))
        }

        // A third part replaces any location from the separate key; parts after the third are
        // ignored.
        if (result?.size ?: 0 >= 3) {
            location = parseCompositeParameter(result?.get(2))
        }

        return createIdentifiers(appId, appSignature, location)
    }

    private fun createIdentifiers(
        appId: String?,
        appSignature: String?,
        location: String?
    ): ChartboostIdentifiers? {
        // Only null is rejected here. A blank value kept from the separate keys, when no composite
        // id exists, still produces identifiers.
        return if (appId != null && appSignature != null) {
            ChartboostIdentifiers(
                appId, appSignature, location
            )
        } else {
            null
        }
    }

    private fun parseCompositeParameter(parameterValue: String?): String? {
        return if (parameterValue.isNullOrBlank()) {
            null
        } else {
            parameterValue
        }
    }

    private companion object {

        const val APP_ID = "app_id"

        const val APP_SIGNATURE = "app_signature"

        const val LOCATION = "location"

        const val AD_WIDTH = "width"

        const val AD_HEIGHT = "height"

        const val USER_CONSENT = "user_consent"

        const val AGE_RESTRICTED_USER = "age_restricted_user"

        const val COMPOSITE_ID = "composite_id"

        const val DELIMITER = "/"
    }
}
