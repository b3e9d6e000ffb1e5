// Stand-in: Yandex Mobile Ads SDK entry point (ad service). It reports its library version.
package com.yandex.mobile.ads.common

object MobileAds {
    const val LIBRARY_VERSION = "7.0.0"

    fun getLibraryVersion() = LIBRARY_VERSION
}
