/*
 * Lets the user check and uncheck every tag as a chip, writing the choices into the TagsViewModel
 * that this fragment shares with the home screen through the activity. The options menu adds a
 * clear action whose visibility follows selectedTags, and each fullViewTags value is passed to
 * SwitchFunction. The companion's handlers route a chip toggle to onTagSelect, or for the premium
 * chip to the premium screen.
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
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.ui.bindings.SwitchFunction
import com.norvalix.photopose.R
import com.norvalix.photopose.databinding.FragmentTagsBinding
import com.norvalix.photopose.premium.PremiumViewModel
import com.google.android.material.chip.Chip
import com.bumptech.glide.autoCleared
import com.bumptech.glide.logDebug
import com.bumptech.glide.observeValue

class TagsFragment : Fragment() {

    /**
     * Set in onCreateView; the chip builders below inflate into its chipGroupTags, so they need a
     * live view.
     */
    var binding: FragmentTagsBinding by autoCleared()
        private set

    /**
     * Activity-scoped, so selections made here are the ones HomeFragment observes when both run in
     * the same activity.
     */
    private val tagsViewModel: TagsViewModel by viewModels({ requireActivity() })
    val premiumViewModel: PremiumViewModel by viewModels({ requireActivity() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTagsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Present while the view is resumed. The clear item's click clears every selected tag and
        // returns true, so the menu treats it as handled; onMenuItemSelected also claims every
        // item.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tags_menu, menu)
                val item = menu.findItem(R.id.menu_tags_clear)
                item.setOnMenuItemClickListener {
                    tagsViewModel.clearTags()
                    true
                }
                // The clear item is shown only while at least one tag is selected. The menu is
                // made anew on each resume, so the observer of the earlier menu's item goes first.
                tagsViewModel.selectedTags.removeObservers(this@TagsFragment)
                tagsViewModel.selectedTags.observeValue(this@TagsFragment, SwitchFunction(item, 4)::invoke)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = true
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Every tag gets a chip with its state; the premium tag's chip opens the premium screen
        // while premium is not active.
        tagsViewModel.fullViewTags.observeValue(this, SwitchFunction(this, 5)::invoke)
    }

    /**
     * Any toggle of the premium chip ends here. The tag is selected and then unselected before
     * navigating, using this screen's own premium action.
     */
    private fun onPremiumTagSelect() {
        tagsViewModel.selectTag("premium")
        tagsViewModel.unselectTag("premium")
        findNavController().navigate(R.id.action_tagsFragment_to_premiumFragment)
    }

    /**
     * The name comes from the chip text: checking adds it to the selection and unchecking removes
     * it.
     */
    private fun onTagSelect(tag: String, isChecked: Boolean) {
        logDebug(tag, isChecked)
        if (isChecked) {
            tagsViewModel.selectTag(tag)
        } else {
            tagsViewModel.unselectTag(tag)
        }
    }

    /**
     * State is applied before the listener is attached, so building a SELECTED chip does not fire
     * a selection. A DISABLED tag is built as an unclickable chip rather than skipped.
     */
    fun createChip(tag: TagInfo): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = tag.name
            isChecked = tag.state == TagState.SELECTED
            isEnabled = tag.state != TagState.DISABLED
            setOnCheckedChangeListener(TagsCheckedChangeListener(this@TagsFragment, 0))

            if (tag.name == "premium") {
                setChipBackgroundColorResource(R.color.paywallTag)
            }
            if (tag.name == "liked") {
                setChipBackgroundColorResource(R.color.liked)
            }
        }

    /**
     * Keeps the layout's checked and enabled defaults and passes 1 to the listener, where
     * createChip passes 0.
     */
    fun createPremiumChip(): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = "premium"
            setOnCheckedChangeListener(TagsCheckedChangeListener(this@TagsFragment, 1))
            setChipBackgroundColorResource(R.color.paywallTag)
        }

    /**
     * The static handlers take the fragment as a parameter and call its private members, which the
     * companion object is allowed to reach.
     */
    companion object {
        @JvmStatic
        fun onTagCheckedChanged(fragment: TagsFragment, button: CompoundButton, checked: Boolean) {
            fragment.onTagSelect(button.text.toString(), checked)
        }

        @JvmStatic
        fun onPremiumCheckedChanged(fragment: TagsFragment, button: CompoundButton, checked: Boolean) {
            fragment.onPremiumTagSelect()
        }
    }
}
