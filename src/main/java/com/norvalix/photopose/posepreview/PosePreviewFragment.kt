/*
 * Shows one pose photo in a dialog, chosen by a path passed as an argument. onCreate hands that
 * path and the activity-wide photo list to the preview view model, which resolves the selected
 * photo. onViewCreated observes that photo to load the image and rebuild caption and tag chips. It
 * also observes the liked poses to switch the heart icon, and wires the like button to toggle the
 * like and the fab to open the camera.
 */
package com.norvalix.photopose.posepreview

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvalix.photopose.R
import com.norvalix.photopose.databinding.FragmentPosePreviewBinding
import com.norvalix.photopose.dev.DevActionClickListener
import com.norvalix.photopose.home.TagsViewModel
import com.norvalix.photopose.model.IndexViewModel
import com.norvalix.photopose.util.setClickHandler
import com.google.android.material.chip.Chip
import com.google.firebase.storage.FirebaseStorage
import com.norvalix.photopose.model.Photo
import com.bumptech.glide.autoCleared
import com.bumptech.glide.logDebug
import com.bumptech.glide.observeValue

class PosePreviewFragment : DialogFragment() {

    companion object {
        /**
         * The argument value is compared against Photo.path, so it holds a storage path rather
         * than a full gs URI.
         */
        const val POSE_URI_KEY = "POSE_URI"

        @JvmStatic
        fun onTagClick(fragment: PosePreviewFragment, tag: String, view: View) = fragment.openHomeWithTag(tag)
    }

    /**
     * Activity-scoped, so the photos and liked poses are shared with other fragments scoped to the
     * same activity, while viewModel below belongs to this fragment only.
     */
    internal val indexViewModel by viewModels<IndexViewModel>(ownerProducer = { requireActivity() })
    private val tagsViewModel by viewModels<TagsViewModel>(ownerProducer = { requireActivity() })
    internal val viewModel by viewModels<PosePreviewViewModel>()
    /**
     * Assigned in onCreateView, so only code running after it may read it.
     */
    internal var binding: FragmentPosePreviewBinding by autoCleared()

    /**
     * The outline path swaps every ".jpg" for "_outline.jpg", so poses/a.jpg becomes
     * poses/a_outline.jpg. A path without ".jpg" passes the same path for both images.
     */
    internal fun openCamera(photo: Photo) {
        val args = bundleOf(
            "pose_image_path" to "gs://bucket/${photo.path}",
            "outline_image_path" to "gs://bucket/${photo.path.replace(".jpg", "_outline.jpg")}"
        )
        findNavController().navigate(R.id.action_previewFragment_to_cameraFragment, args)
    }

    /**
     * Clearing first leaves this tag as the only selection. Popping back to home non-inclusively
     * keeps home on the stack and returns to it.
     */
    private fun openHomeWithTag(tag: String) {
        tagsViewModel.clearTags()
        tagsViewModel.selectTag(tag)
        findNavController().popBackStack(R.id.navigation_home, false)
    }

    internal fun showPhoto(photo: Photo) {
        // Loads through a FirebaseStorage reference to the path, whereas the gallery adapter
        // passes a gs string.
        val storageRef = FirebaseStorage.getInstance().getReference(photo.path)
        Glide.with(this)
            .asDrawable()
            .load(storageRef)
            .into(binding.imageViewPose)
    }

    internal fun showPhotoInfo(photo: Photo) {
        logDebug(photo)
        // The caption goes into a string template that is parsed as HTML. LinkMovementMethod then
        // makes any links in it respond to taps.
        val html = resources.getString(R.string.photo_info_template, photo.caption)
        binding.textViewOriginal.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.textViewOriginal.movementMethod = LinkMovementMethod.getInstance()
        // Old chips are removed first, so a new selected photo does not stack its tags onto the
        // previous ones.
        binding.tags.removeAllViews()
        photo.tags.forEach { tag ->
            val chip = Chip(context).apply {
                text = tag
                setOnClickListener(DevActionClickListener(2, this@PosePreviewFragment, tag))
                // Only the exact tag "premium" gets the distinct background.
                if (tag == "premium") {
                    setChipBackgroundColorResource(R.color.premium)
                }
            }
            binding.tags.addView(chip)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when no arguments were given. The view model then leaves the selection
        // empty.
        viewModel.selectedPhotoUri.value = arguments?.getString(POSE_URI_KEY)
        // Copying each new list into the fragment's own view model makes its mediator re-resolve
        // the selection.
        indexViewModel.photos.observeValue(this) {
            viewModel.photos.value = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPosePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedPhoto.observeValue(this) { photo ->
            showPhoto(photo!!)
            showPhotoInfo(photo)
        }
        indexViewModel.likedPoses.observeValue(this) { poses ->
            val selectedPhoto = viewModel.selectedPhoto.value!!
            // The heart is filled only when this photo's path is in the liked set.
            val icon = if (selectedPhoto.path !in poses) {
                R.drawable.ic_heart_24
            } else {
                R.drawable.ic_heart_24_selected
            }
            binding.likeButton.icon = AppCompatResources.getDrawable(requireContext(), icon)
        }

        binding.likeButton.setClickHandler {
            // Likes are keyed by path, the same key that decides the icon above.
            indexViewModel.toggleLikedPose(viewModel.selectedPhoto.value!!.path)
        }
        binding.fab.setClickHandler {
            // Does nothing while no photo is selected.
            viewModel.selectedPhoto.value?.run { openCamera(this) }
        }
    }
}
