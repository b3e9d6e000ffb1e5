// Stand-in: AppLovin SDK internal utilities.
package com.applovin.impl.sdk.utils

object w {
    @JvmStatic fun k() {}
}
