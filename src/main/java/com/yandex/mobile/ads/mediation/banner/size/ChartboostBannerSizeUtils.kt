/*
 * Filters predefined banner sizes against a request and checks a request against the device screen
 * in density-independent units.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import kotlin.math.roundToInt

internal class ChartboostBannerSizeUtils {

    fun findLargestSupportedSize(
        requested: ChartboostBannerSize,
        supported: Collection<ChartboostBannerSize>,
    ): ChartboostBannerSize? {
        // Returns null when no supported size fits inside the request.
        return supported
            .asSequence()
            .filter { it.isFitIn(requested.width, requested.height) }
            .maxByOrNull { it.area }
    }

    fun isBannerFitInScreenBounds(requested: ChartboostBannerSize): Boolean {
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density
        // Pixels divided by density and rounded give dp; a 1080-pixel width at density 3.0 gives
        // 360.
        val screenWidth = (displayMetrics.widthPixels / density).roundToInt()
        val screenHeight = (displayMetrics.heightPixels / density).roundToInt()
        return requested.isFitIn(screenWidth, screenHeight)
    }
}
