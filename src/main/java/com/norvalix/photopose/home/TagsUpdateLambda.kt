/*
 * Forwards one changed LiveData value to a TagsViewModel update routine, and fills the remaining
 * arguments from the view model's current LiveData values. The selector fixes which argument the
 * new value replaces: 0 and 1 go to fullViewTagsUpdate, while 2, 3 and any other value go to
 * selectedPhotosUpdate.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.MediatorLiveData
import com.norvalix.photopose.model.Photo

private typealias Tag = String

/**
 * Replays each LiveData change through the corresponding composite update.
 * The selector identifies which source changed.
 */
class TagsUpdateLambda(
    private val model: TagsViewModel,
    private val liveData: MediatorLiveData<*>,
    private val selector: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (selector) {
            // Selectors 0 to 2 all deliver a list, which may be null, so it is cast once before
            // the target is chosen.
            0, 1, 2 -> {
                val list = value as List<*>?
                when (selector) {
                    // For selector 0 the value is the tag list, paired with the current selected
                    // photos.
                    0 -> TagsViewModel.fullViewTagsUpdate(
                        liveData as MediatorLiveData<Any>,
                        model,
                        model.selectedPhotos.value as List<Photo>?,
                        list as List<Tag>?
                    )
                    // For selector 1 the value is the photo list, and for selector 2 below it is
                    // the tag list.
                    1 -> TagsViewModel.fullViewTagsUpdate(
                        liveData as MediatorLiveData<Any>,
                        model,
                        list as List<Photo>?,
                        model.selectedTags.value as List<Tag>?
                    )
                    else -> TagsViewModel.selectedPhotosUpdate(
                        liveData as MediatorLiveData<Any>,
                        model,
                        list as List<Tag>?,
                        model.likedPhotos.value as Set<String>?,
                        model.isPremiumActive.value as Boolean?
                    )
                }
            }
            // Selector 3 carries the liked-path set, and any other selector carries the premium
            // flag.
            3 -> TagsViewModel.selectedPhotosUpdate(
                liveData as MediatorLiveData<Any>,
                model,
                model.selectedTags.value as List<Tag>?,
                value as Set<String>?,
                model.isPremiumActive.value as Boolean?
            )
            else -> TagsViewModel.selectedPhotosUpdate(
                liveData as MediatorLiveData<Any>,
                model,
                model.selectedTags.value as List<Tag>?,
                model.likedPhotos.value as Set<String>?,
                value as Boolean?
            )
        }
    }
}
