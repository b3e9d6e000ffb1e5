package com.norvalix.photopose.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import catalog.PhotoIndex
import java.util.Date
import kotlinx.serialization.json.Json
import settings.SettingsManager
import com.bumptech.glide.logValue

/**
 * Owns the bundled photo index and the local liked gallery state.
 */
class IndexViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsManager = SettingsManager(application)

    /**
     * Timestamp of the bundled catalog.
     */
    val timestamp: LiveData<Date>

    /**
     * Every gallery photo from the bundled catalog.
     */
    val photos: LiveData<List<Photo>>

    /**
     * Liked pose paths persisted in the settings.
     */
    val likedPoses: MutableLiveData<Set<String>>

    /**
     * A missing or malformed index.json throws from init, failing view model construction.
     */
    init {
        // Parses the bundled `index.json` synchronously.
        val index = application.assets.open("index.json").bufferedReader().use { it.readText() }
            .let { Json.decodeFromString(PhotoIndex.serializer(), it) }
        timestamp = MutableLiveData(index.timestamp)
        photos = MutableLiveData(index.photos)
        // toggleLikedPose reads this value with !!, so it is seeded here.
        likedPoses = MutableLiveData(settingsManager.likedPoses)
    }

    /**
     * Toggles the path's membership in the liked set and persists the result.
     */
    fun toggleLikedPose(path: String) {
        logValue("toggle liked pose", path)
        // With {a, b}, toggling b gives {a}, and toggling c gives {a, b, c}.
        val likes =
            if (likedPoses.value!!.contains(path)) likedPoses.value!! - path else likedPoses.value!! + path
        // Settings are written before observers are notified of the new set.
        settingsManager.likedPoses = likes
        likedPoses.value = likes
    }
}
