/*
 * Extracts the Vungle SDK version from the SDK's user-agent header, falling back to the literal
 * text "null".
 */
package com.yandex.mobile.ads.mediation.base

import com.vungle.warren.VungleApiClient

class VungleVersionProvider {

    val version: String
        get() {
            return try {
                val userAgent = VungleApiClient.getHeaderUa()
                // Takes the segment before the first ';' and the part after its first '/'. For
                // "abc/def;ghi" this yields "def". A segment without '/' gives null and thus the
                // default.
                val wrapperProductPairs = userAgent.split(WRAPPER_DELIMITER)
                val wrapperProductPair = wrapperProductPairs.firstOrNull()
                wrapperProductPair
                    ?.split(PRODUCT_NAME_DELIMITER)
                    ?.getOrNull(1)
            } catch (throwable: Throwable) {
                null
            }.let { vungleVersion ->
                if (vungleVersion.isNullOrBlank()) {
                    DEFAULT_VALUE
                } else {
                    vungleVersion
                }
            }
        }

    private companion object {

        const val DEFAULT_VALUE = "null"

        const val WRAPPER_DELIMITER = ";"

        const val PRODUCT_NAME_DELIMITER = "/"
    }
}
