// Stand-in: Firebase Analytics (a server). It keeps the events it is given in `events`.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()

    /**
     * Kept in memory only; Firebase Analytics would upload it.
     */
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    object Param {
        const val ITEM_NAME = "item_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
