/*
 * Reports the Chartboost SDK version. It substitutes the literal text "null" when the SDK returns
 * a null or blank value or throws, so callers always get a non-empty string.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.Chartboost

class ChartboostVersionProvider {

    val version: String
        get() {
            return try {
                val chartboostVersion = Chartboost.getSDKVersion()
                if (chartboostVersion.isNullOrBlank()) {
                    DEFAULT_VALUE
                } else {
                    chartboostVersion
                }
            } catch (throwable: Throwable) {
                DEFAULT_VALUE
            }
        }

    private companion object {

        const val DEFAULT_VALUE = "null"
    }
}
