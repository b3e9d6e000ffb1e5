package com.norvalix.photopose.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.norvalix.photopose.R
import com.norvalix.photopose.databinding.FragmentTagsBinding
import com.norvalix.photopose.premium.PremiumViewModel
import com.google.android.material.chip.Chip

class TagsFragment : Fragment() {

    var binding: FragmentTagsBinding by com.bumptech.glide.c_2.E(this)
        private set

    private val tagsViewModel: TagsViewModel by viewModels({ requireActivity() })
    val premiumViewModel: PremiumViewModel by viewModels({ requireActivity() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTagsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so it goes away with the view and a recreated view
        // does not add a second tags menu.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tags_menu, menu)
                val item = menu.findItem(R.id.menu_tags_clear)
                // Clearing runs from the item's own listener, because onMenuItemSelected returns
                // true for every item without acting on it.
                item.setOnMenuItemClickListener {
                    tagsViewModel.clearTags()
                    true
                }
                com.bumptech.glide.d_2.x0(tagsViewModel.selectedTags, this@TagsFragment) {
                    // The clear item is shown only while at least one tag is selected.
                    item.isVisible = it.isNotEmpty()
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = true
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        com.bumptech.glide.d_2.x0(tagsViewModel.fullViewTags, this) { tags ->
            binding.chipGroupTags.clearCheck()
            binding.chipGroupTags.removeAllViews()

            val premiumTag = createPremiumChip()
            binding.chipGroupTags.addView(premiumTag)
            // Premium is DISABLED as soon as any tag is, and the loop below then adds no chip for
            // that entry.
            val premiumState = if (tags.any { it.state == TagState.DISABLED }) TagState.DISABLED else TagState.NORMAL
            // This appends to the emitted list itself, so the list must be mutable; the entry's
            // chip comes last.
            tags.add(TagInfo(getString(R.string.para_premium), premiumState))

            for (tag in tags) {
                val chip = createChip(tag)
                // Disabled tags get a chip but are never attached.
                if(tag.state != TagState.DISABLED){
                    binding.chipGroupTags.addView(chip)
                }
            }
        }
    }

    private fun onPremiumTagSelect() {
        tagsViewModel.selectTag("premium")
        tagsViewModel.unselectTag("premium")
        findNavController().navigate(R.id.action_tagsFragment_to_premiumFragment)
    }

    private fun onTagSelect(tag: String, isChecked: Boolean) {
        com.bumptech.glide.d_2.I(tag, isChecked)
        if (isChecked) {
            tagsViewModel.selectTag(tag)
        } else {
            tagsViewModel.unselectTag(tag)
        }
    }

    fun createChip(tag: TagInfo): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = tag.name
            isChecked = tag.state == TagState.SELECTED
            isEnabled = tag.state != TagState.DISABLED
            // The listener is attached after isChecked is set, so building a SELECTED chip does
            // not call selectTag again.
            setOnCheckedChangeListener { button, checked ->
                onTagSelect(button.text.toString(), checked)
            }

            if (tag.name == "premium") {
                setChipBackgroundColorResource(R.color.paywallTag)
            }
            if (tag.name == "liked") {
                setChipBackgroundColorResource(R.color.liked)
            }
        }

    fun createPremiumChip(): Chip =
        (layoutInflater.inflate(R.layout.view_chip, binding.chipGroupTags, false) as Chip).apply {
            text = "premium"
            // Any check change, on or off, opens the premium screen.
            setOnCheckedChangeListener { _, _ -> onPremiumTagSelect() }
            setChipBackgroundColorResource(R.color.paywallTag)
        }
}
