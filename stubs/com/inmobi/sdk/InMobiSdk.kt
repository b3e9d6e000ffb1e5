// Stand-in: InMobi SDK entry point.
package com.inmobi.sdk

object InMobiSdk {
    @JvmStatic fun b() {}
}
