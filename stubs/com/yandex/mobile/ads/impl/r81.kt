// Stand-in: Yandex Mobile Ads internal r81, called only by third-party branches.
package com.yandex.mobile.ads.impl

interface r81 {
    fun a(c: android.content.Context): r81?
    fun P(): Boolean
    companion object { fun c(): r81 = throw UnsupportedOperationException() }
}
