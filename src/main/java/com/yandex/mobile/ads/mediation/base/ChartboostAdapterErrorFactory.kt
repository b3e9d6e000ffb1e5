/*
 * Builds a_2 values from a numeric code and a message. These cover fixed adapter failures and
 * Chartboost CacheError results, and the message constants live in the companion object.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.events.CacheError
import i5.a_2

class ChartboostAdapterErrorFactory {

    /**
     * Creates error when adapter receives invalid ad request parameters.
     *
     */
    fun createInvalidParametersError(
        errorMessage: String
    ): a_2 {
        return a_2(2, errorMessage)
    }

    fun createInternalError(
        errorDescription: String?
    ): a_2 {
        return a_2(1, errorDescription)
    }

    /**
     * Uses code 1 with a fixed message, the same code createInternalError uses.
     */
    fun createBannerNullError(): a_2 {
        return a_2(1, BANNER_IS_NULL)
    }

    fun createInvalidAndroidVersion(): a_2 {
        return a_2(1, INVALID_ANDROID_VERSION)
    }

    /**
     * Maps each CacheError code to a numeric code and passes on the cause's message, or null when
     * the error carries no exception. INTERNAL gives 1; INTERNET_UNAVAILABLE, NETWORK_FAILURE and
     * ASSET_DOWNLOAD_FAILURE give 3; NO_AD_FOUND gives 4.
     */
    fun convertCacheError(cacheError: CacheError): a_2 = when (cacheError.code) {
        CacheError.Code.INTERNAL -> {
            a_2(1, cacheError.exception?.message)
        }
        CacheError.Code.INTERNET_UNAVAILABLE -> {
            a_2(3, cacheError.exception?.message)
        }
        CacheError.Code.NETWORK_FAILURE -> {
            a_2(3, cacheError.exception?.message)
        }
        CacheError.Code.NO_AD_FOUND -> {
            a_2(
                4,
                cacheError.exception?.message
            )
        }
        CacheError.Code.ASSET_DOWNLOAD_FAILURE -> {
            a_2(3, cacheError.exception?.message)
        }
        else -> {
            a_2(
                1,
                cacheError.exception?.message
            )
        }
    }

    companion object {

        const val INVALID_ANDROID_VERSION =
            "Ad load failed: Chartboost does not support showing interstitial ads for devices with" +
                " Android versions lower than 21\")"

        const val BANNER_IS_NULL = "Failed to load ad - banner view is null"

        const val MESSAGE_INVALID_AD_REQUEST_PARAMETERS = "Invalid ad request parameters"
    }
}
