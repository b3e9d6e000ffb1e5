// Stand-in: Yandex Mobile Ads SDK entry point (ad service).
package com.yandex.mobile.ads.common

object MobileAds {
    fun getLibraryVersion() = ""
}
