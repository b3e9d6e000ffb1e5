/*
 * Holds a banner width and height with value equality on both, a computed area for ranking sizes,
 * and a containment check against outer bounds.
 */
package com.yandex.mobile.ads.mediation.banner.size

internal class AdColonyBannerSize(
    val width: Int,
    val height: Int
) {
    /**
     * Computed once at construction; for 320 by 50 it is 16000.
     */
    val area = width * height

    /**
     * Determines if this banner size can be drawn to provided view bounds.
     */
    fun isFitIn(outerWidth: Int, outerHeight: Int): Boolean {
        // Edges are inclusive, so an equal size fits.
        return width <= outerWidth && height <= outerHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdColonyBannerSize) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "BannerSize(width = $width, height = $height)"
    }
}
