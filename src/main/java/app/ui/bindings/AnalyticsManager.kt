/*
 * Thin wrapper over FirebaseAnalytics: logSelectTag sends the "select_tag" event through logEvent
 * with the caller's bundle unchanged.
 */
package app.ui.bindings

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    fun logSelectTag(params: Bundle) = logEvent("select_tag", params)

    fun logEvent(name: String, params: Bundle) = analytics.logEvent(name, params)
}
