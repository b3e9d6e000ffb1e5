// Stand-in: Yandex Mobile Ads SDK internals.
package com.yandex.mobile.ads.impl

class fc0 {
    interface a_2
}

object pq {
    @JvmStatic fun p(listener: r9_2.a_2, first: Int, second: Int, value: r9_2) {}
}

class r9_2 {
    class a_2
}
