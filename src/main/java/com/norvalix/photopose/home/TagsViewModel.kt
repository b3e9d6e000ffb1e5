/*
 * Keeps the photo list and the user's tag selection and derives the matching photos and the tag
 * chips to show. Changes flow from selectedTags, likedPhotos and isPremiumActive into
 * selectedPhotos, then with selectedTags into fullViewTags, mapped again into compactViewTags.
 * init must run before selectedPhotos gets an active observer, because its sources already hold
 * values and their callbacks read the lateinit photos and tags.
 */
package com.norvalix.photopose.home

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.norvalix.photopose.model.Photo
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.bindings.AnalyticsManager
import kotlin.math.max

class TagsViewModel(application: Application) : AndroidViewModel(application) {
    private val analyticsManager = AnalyticsManager(application)

    /**
     * Distinct tags of all photos in getTags order; both fields are set only by init.
     */
    private lateinit var tags: List<String>
    private lateinit var photos: List<Photo>

    internal val isPremiumActive = MutableLiveData(false)

    /**
     * Ids of liked photos, matched against Photo.id when the liked tag is selected.
     */
    val likedPhotos = MutableLiveData<Set<String>>(emptySet())
    val selectedTags = MutableLiveData<List<String>>(listOf())

    /**
     * Each source callback passes its own fresh value and reads the other two current values.
     */
    val selectedPhotos: LiveData<List<Photo>> = MediatorLiveData<List<Photo>>().apply {
        addSource(selectedTags) { selectedPhotosUpdate(this, this@TagsViewModel, it, likedPhotos.value, isPremiumActive.value) }
        addSource(likedPhotos) { selectedPhotosUpdate(this, this@TagsViewModel, selectedTags.value, it, isPremiumActive.value) }
        addSource(isPremiumActive) { selectedPhotosUpdate(this, this@TagsViewModel, selectedTags.value, likedPhotos.value, it) }
    }

    val fullViewTags: LiveData<MutableList<TagInfo>> = MediatorLiveData<MutableList<TagInfo>>().apply {
        addSource(selectedTags) { fullViewTagsUpdate(this, this@TagsViewModel, selectedPhotos.value, it) }
        addSource(selectedPhotos) { fullViewTagsUpdate(this, this@TagsViewModel, it, selectedTags.value) }
    }

    val compactViewTags : LiveData<MutableList<TagInfo>> = fullViewTags.map {calcCompactViewTags(it)}

    internal companion object {
        fun selectedPhotosUpdate(
            live: MediatorLiveData<in List<Photo>>,
            that: TagsViewModel,
            selectedTags: List<String>?, likedPhotos: Set<String>?,
            isPremiumActive: Boolean?
        ) {
            // Any null input leaves the previous result in place.
            if (selectedTags == null || likedPhotos == null || isPremiumActive == null) {
                return
            }
            live.value = that.calcSelectedPhotos(that.photos, selectedTags, likedPhotos, isPremiumActive!!)
        }

        fun fullViewTagsUpdate(
            live: MediatorLiveData<in MutableList<TagInfo>>,
            that: TagsViewModel,
            selectedPhotos: List<Photo>?, selectedTags: List<String>?
        ) {
            if (selectedPhotos == null) return
            if (selectedTags == null) return
            live.value = that.calcFullViewTags(that.tags, selectedPhotos, selectedTags)
        }
    }

    fun setPremiumActive(isPremiumActive: Boolean?) {
        this.isPremiumActive.value = isPremiumActive ?: false
    }

    /**
     * Sets the data without emitting; derived values pick it up on the next change of a source.
     */
    fun init(photos: List<Photo>) {
        this.photos = photos
        this.tags = getTags(photos)
    }

    private fun getTags(photos: List<Photo>): List<String> {
        val tag2count = LinkedHashMap<String, Int>()
        for (photo in photos) {
            for (tag in photo.tags) {
                tag2count[tag] = (tag2count[tag] ?: 0) + 1
            }
        }
        // Orders by count descending, then numerically when both tags are all digits, else by
        // string order; e.g. counts beach 3, 10 2, 9 2 give beach, 9, 10. All-digit tags must fit
        // in an Int.
        val tagComparator = Comparator<Pair<String, Int>> { tagCount1, tagCount2 ->
            val cmp = tagCount2.second.compareTo(tagCount1.second)
            if (cmp != 0)
                return@Comparator cmp
            val tag1 = tagCount1.first
            val tag2 = tagCount2.first
            val isNumber = Char::isDigit
            val isTag1Number = tag1.all(isNumber)
            val isTag2Number = tag2.all(isNumber)
            if (isTag1Number && isTag2Number) {
                tag1.toInt().compareTo(tag2.toInt())
            } else {
                tag1.compareTo(tag2)
            }
        }
        return tag2count.toList().sortedWith(tagComparator).map { it.first }
    }

    /**
     * The liked pseudo tag always leads; each other tag is SELECTED when chosen, NORMAL when some
     * matching photo carries it, else DISABLED, so picking beach disables tags no matching photo
     * has.
     */
    private fun calcFullViewTags(tags: List<String>, selectedPhotos: List<Photo>, selectedTags: List<String>): MutableList<TagInfo> {
        // Full view tag "liked" comes first
        val result: MutableList<TagInfo> = mutableListOf(
            TagInfo("liked", if (selectedTags.contains("liked")) TagState.SELECTED else TagState.NORMAL)
        )

        val tagsWithState = tags.map {
            TagInfo(it,
                if (selectedTags.contains(it)) TagState.SELECTED else
                    if (selectedPhotos.any { photo -> photo.tags.contains(it) }) TagState.NORMAL
                    else TagState.DISABLED)
        }
        result.addAll(tagsWithState)

        return result
    }

    fun calcCompactViewTags(fullViewTags: List<TagInfo>) : MutableList<TagInfo> {
        val result = fullViewTags.filter { it.state != TagState.DISABLED }
        val selectedMaxIndex = result.indexOfLast { it.state == TagState.SELECTED }
        // Keeps at least ten enabled tags, extended so the last selected one stays visible: with
        // it at index 12 the first 13 are kept; with none selected indexOfLast is -1, giving 10.
        val lastIndex = max(10, selectedMaxIndex + 1)

        return result.take(lastIndex).toMutableList()
    }

    /**
     * A photo matches only when its score equals the number of selected tags, so it must satisfy
     * every one; with nothing selected every score is 0 and all photos not hidden as premium
     * match.
     */
    private fun calcSelectedPhotos(photos: List<Photo>, selectedTags: List<String>, likedPhotos: Set<String>, isPremiumActive: Boolean): List<Photo> {
        val result = rankPhotos(photos, selectedTags, likedPhotos, isPremiumActive)
            .filter { it.score == selectedTags.size }
            .map { it.item as Photo }
        return result
    }

    fun selectTag(tag: String) {
        // Appends even if the tag is already present, then logs the tag name to analytics.
        selectedTags.value = selectedTags.value!! + tag

        val params = bundleOf(FirebaseAnalytics.Param.ITEM_NAME to tag)
        analyticsManager.logSelectTag(params)
    }

    fun unselectTag(tag: String) {
        // List minus removes only the first occurrence of the tag.
        selectedTags.value = selectedTags.value!! - tag
    }

    fun clearTags() {
        selectedTags.value = emptyList()
    }

    private fun rankPhotos(
        photos: List<Photo>,
        selectedTags: List<String>,
        likedPhotos: Set<String>,
        isPremiumActive: Boolean
    ): List<Rank> {
        // Photos tagged premium are dropped unless premium is active.
        return photos
            .filter { isPremiumActive || it.tags.all { tag -> tag != "premium" } }
            .map { photo -> rankPhoto(photo, selectedTags, likedPhotos) }
    }

    private fun rankPhoto(photo: Photo, selectedTags: List<String>, likedPhotos: Set<String>): Rank {
        // One point per selected tag the photo has, plus one when liked is selected and its id is
        // liked; e.g. selecting liked and beach scores a liked photo tagged beach (without a liked
        // tag) at 2.
        val rank = selectedTags.count { photo.tags.contains(it) } +
                (if (selectedTags.contains("liked") && likedPhotos.contains(photo.id)) 1 else 0)

        return Rank(photo, rank)
    }


}
