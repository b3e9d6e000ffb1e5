/*
 * Holds the Chartboost credentials parsed from server extras; location may be absent.
 */
package com.yandex.mobile.ads.mediation.base

data class ChartboostIdentifiers(
    val appId: String,
    val appSignature: String,
    val location: String?
)
