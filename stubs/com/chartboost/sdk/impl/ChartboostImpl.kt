// Stand-in: Chartboost SDK internals (impl package).
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback

object b {
    @JvmStatic fun a(callback: AdCallback, ad: Ad, location: String) {}
}

class c3_2 {
    companion object {
        @JvmStatic fun a(owner: c3_2, first: h7_2, second: i7_2) {}
    }
}

class h7_2

class i7_2

object j4_2 {
    @JvmStatic fun b() {}
}

class o0_2

class y_2 {
    companion object {
        @JvmStatic fun a(model: com.chartboost.sdk.internal.Model.a_2, owner: y_2, second: o0_2) {}
    }
}
