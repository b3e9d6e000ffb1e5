/*
 * Shows the home screen: a row of tag chips, a two-column grid of pose photos and an offline card,
 * all driven by LiveData from shared view models. onCreate runs once per fragment and feeds index
 * and premium data into the activity-scoped TagsViewModel. onViewCreated rebuilds the chips on
 * every compactViewTags value and feeds selectedPhotos into the grid adapter. Per-photo load
 * states kept in HomeViewModel decide whether a tapped photo opens the photoshoot screen and
 * whether the offline card shows. The companion's static handlers call back into the fragment and
 * its view models.
 */
package com.norvalix.photopose.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.norvalix.photopose.R
import com.norvalix.photopose.databinding.FragmentHomeBinding
import com.norvalix.photopose.dev.DevActionClickListener
import com.norvalix.photopose.model.IndexViewModel
import com.norvalix.photopose.posegallery.PosesAdapter
import com.norvalix.photopose.posegallery.SpaceItemDecoration
import com.norvalix.photopose.premium.PremiumViewModel
import com.norvalix.photopose.util.ImageTarget
import com.google.android.material.chip.Chip
import com.norvalix.photopose.model.Photo
import com.bumptech.glide.autoCleared
import com.bumptech.glide.logDebug
import com.bumptech.glide.logValue
import com.bumptech.glide.observeUpdates
import com.bumptech.glide.observeValue

class HomeFragment : Fragment() {

    /**
     * Holds the layout inflated in onCreateView; every observer that touches widgets reads it, so
     * it must be set before the onViewCreated code runs.
     */
    internal var binding: FragmentHomeBinding by autoCleared()
        private set

    /**
     * Scoped to the activity, so a TagsFragment in the same activity gets the same TagsViewModel
     * and PremiumViewModel and sees the same LiveData.
     */
    private val indexViewModel: IndexViewModel by viewModels({ requireActivity() })
    internal val tagsViewModel: TagsViewModel by viewModels({ requireActivity() })
    internal val premiumViewModel: PremiumViewModel by viewModels({ requireActivity() })
    /**
     * Scoped to this fragment only: recorded photo load states outlive a configuration change but
     * not the fragment's removal.
     */
    val homeViewModel: HomeViewModel by viewModels()

    /**
     * These observers use the fragment itself as owner, so they are registered once per fragment
     * instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexViewModel.photos.observeValue(this, HomeObserver(this, 0)::invoke)
        // Each new photo list also wipes the recorded load states, which resets isGalleryFailed to
        // false.
        indexViewModel.photos.observeValue(this) { homeViewModel.clearPhotoStates() }
        // Each likedPoses value replaces tagsViewModel.likedPhotos; setting value directly
        // requires the main thread.
        indexViewModel.likedPoses.observeValue(this) { tagsViewModel.likedPhotos.value = it }
        // Only a true status is forwarded; false or null leaves TagsViewModel's premium flag as it
        // was, so this observer never turns premium off.
        premiumViewModel.isPremiumActive.observeValue(this) { isActive ->
            if (isActive == true) tagsViewModel.setPremiumActive(true)
        }
        // Requested after the observer above is registered, so a status that the refresh produces
        // reaches it.
        premiumViewModel.refreshStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner at RESUMED, so the menu appears each time the screen resumes
        // and is taken down when it pauses or its view is destroyed. Every item selection returns
        // true, marking it handled with no action here.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.home_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = true
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Rebuilds the chip row from scratch for each value; removeAllViews stops repeated
        // emissions from stacking duplicate chips. The premium chip always comes first, and a
        // DISABLED tag gets a chip built but never added.
        tagsViewModel.compactViewTags.observeValue(this) { tags ->
            binding.chipGroupTags.removeAllViews()

            val premiumTag = createPremiumChip()
            binding.chipGroupTags.addView(premiumTag)
            // Example: [a NORMAL, b DISABLED] gives DISABLED, so the appended entry is skipped and
            // the row reads premium, a. [a SELECTED, b NORMAL] gives NORMAL, and the row ends with
            // the appended entry's chip.
            val premiumState = if (tags.any { it.state == TagState.DISABLED }) TagState.DISABLED else TagState.NORMAL
            // This appends to a copy of the emitted list, which LiveData hands on again when the
            // view is created anew. The entry goes last, so its chip is added after all the others.
            val tags = tags + TagInfo(getString(R.string.para_premium), premiumState)

            for (tag in tags) {
                val chip = createChip(tag)
                if(tag.state != TagState.DISABLED){
                    binding.chipGroupTags.addView(chip)
                }
            }
        }

        binding.btnClear.setOnClickListener(HomeClickListener(this, 0))
        tagsViewModel.selectedTags.observeValue(this) { tags ->
            binding.btnClear.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.btnMore.setOnClickListener(HomeClickListener(this, 1))

        // Two columns, with the spacing dimension applied around items by the decoration.
        binding.recyclerViewPoses.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerViewPoses.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.gallery_item_spacing
                )
            )
        )

        // The adapter starts with an empty list; each selectedPhotos value is pushed in through
        // setPhotos, and taps go to onPhotoSelect.
        val adapter = PosesAdapter(listOf(), HomeResourceCallback(this), ::onPhotoSelect)
        tagsViewModel.selectedPhotos.observeValue(this, adapter::setPhotos)
        binding.recyclerViewPoses.adapter = adapter

        // The offline card follows isGalleryFailed, which HomeViewModel recomputes whenever a
        // photo state is recorded or cleared.
        homeViewModel.isGalleryFailed.observeUpdates(this, this::toggleOfflineStateCard)

        // Forget the recorded photo states so the gallery loads them again
        binding.cardOfflineState.buttonRetry.setOnClickListener(DevActionClickListener(1, this, adapter))
    }

    /**
     * A tap navigates only for a photo whose recorded state is LOADED; an unknown, failed or other
     * state does nothing beyond logging. The uri reaches the photoshoot screen under the key
     * POSE_URI.
     */
    internal fun onPhotoSelect(photo: Photo) {
        logValue("select", photo.uri)
        if (homeViewModel.getPhotoState(photo) == ImageTarget.LOADED) {
            val bundle = bundleOf("POSE_URI" to photo.uri)
            findNavController().navigate(R.id.action_homeFragment_to_photoshootFragment, bundle)
        }
    }

    /**
     * onPremiumCheckedChanged calls this whatever the checked value. The tag is selected and then
     * unselected in TagsViewModel before the premium screen opens.
     */
    private fun onPremiumTagSelect() {
        tagsViewModel.selectTag("premium")
        tagsViewModel.unselectTag("premium")
        findNavController().navigate(R.id.action_homeFragment_to_premiumFragment)
    }

    /**
     * The tag name comes from the chip text: checking adds it to the selection and unchecking
     * removes it.
     */
    private fun onTagSelect(tag: String, isChecked: Boolean) {
        logDebug(tag, isChecked)
        if (isChecked) {
            tagsViewModel.selectTag(tag)
        } else {
            tagsViewModel.unselectTag(tag)
        }
    }

    internal fun toggleOfflineStateCard(isOfflineState: Boolean) {
        logValue("toggleOfflineStateCard", isOfflineState)
        // GONE removes the card from layout rather than leaving an empty gap.
        binding.cardOfflineState.root.visibility = if (isOfflineState) View.VISIBLE else View.GONE
    }

    /**
     * isChecked and isEnabled are set before the listener is attached, so applying the initial
     * state does not fire a tag selection. The names "premium" and "liked" get their own
     * background colour; any other name keeps the layout's colour.
     */
    internal fun createChip(tag: TagInfo): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = tag.name
            isChecked = tag.state == TagState.SELECTED
            isEnabled = tag.state != TagState.DISABLED
            setOnCheckedChangeListener(HomeCheckedChangeListener(this@HomeFragment, 0))

            if (tag.name == "premium") {
                setChipBackgroundColorResource(R.color.paywallTag)
            }
            if (tag.name == "liked") {
                setChipBackgroundColorResource(R.color.liked)
            }
        }

    /**
     * Unlike createChip, this leaves checked and enabled at the layout's defaults and passes 1
     * instead of 0 to the listener. Its text is the literal "premium", not the string resource
     * used for the appended tag entry.
     */
    internal fun createPremiumChip(): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = "premium"
            setOnCheckedChangeListener(HomeCheckedChangeListener(this@HomeFragment, 1))
            setChipBackgroundColorResource(R.color.paywallTag)
        }

    /**
     * Static entry points that take the fragment as a parameter. They reach its view models and
     * navigation, so the fragment must still be attached when they run.
     */
    companion object {
        @JvmStatic
        fun onClearClick(fragment: HomeFragment, view: View) {
            fragment.tagsViewModel.clearTags()
        }

        @JvmStatic
        fun onMoreClick(fragment: HomeFragment, view: View) {
            fragment.findNavController().navigate(R.id.action_homeFragment_to_tagsFragment)
        }

        @JvmStatic
        fun onRetryClick(fragment: HomeFragment, adapter: PosesAdapter, view: View) {
            fragment.homeViewModel.clearPhotoStates()
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onTagCheckedChanged(fragment: HomeFragment, button: CompoundButton, checked: Boolean) {
            fragment.onTagSelect(button.text.toString(), checked)
        }

        @JvmStatic
        fun onPremiumCheckedChanged(fragment: HomeFragment, button: CompoundButton, checked: Boolean) {
            fragment.onPremiumTagSelect()
        }
    }
}
