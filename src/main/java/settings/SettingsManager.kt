/*
 * Keeps a set of liked pose strings in private preferences; an absent entry reads as empty, and
 * each write is applied asynchronously.
 */
package settings

import android.content.Context

/**
 * Settings kept in the app's preferences.
 */
class SettingsManager(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var likedPoses: Set<String>
        get() = preferences.getStringSet("liked_poses", null) ?: emptySet()
        set(value) = preferences.edit().putStringSet("liked_poses", value).apply()
}
