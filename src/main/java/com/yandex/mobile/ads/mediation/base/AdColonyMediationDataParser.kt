/*
 * Reads ad size hints from mediation extras. Local extras must already hold Int values, while
 * server extras hold text that is parsed.
 */
package com.yandex.mobile.ads.mediation.base

class AdColonyMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>
) {

    /**
     * A value of another type, such as a Long or a String, gives null.
     */
    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    // Non-numeric text gives null, like a missing key.
    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {

        const val AD_WIDTH = "width"

        const val AD_HEIGHT = "height"
    }
}
