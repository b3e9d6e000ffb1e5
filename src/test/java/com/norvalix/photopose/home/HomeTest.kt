/*
 * Checks the home screen with four poses. It covers the grid contents and load states, tag chips
 * that filter the grid, the clear button, the liked filter, the offline card with retry, and the
 * full tags screen with its toolbar menu. JUnit creates a new instance for each test method, so
 * the field initializers launch a fresh activity every time.
 */
package com.norvalix.photopose.home

import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.norvalix.photopose.R
import com.norvalix.photopose.launch
import com.norvalix.photopose.model.IndexViewModel
import com.norvalix.photopose.premium.PremiumFragment
import com.norvalix.photopose.screen
import com.norvalix.photopose.util.ImageTarget
import com.norvalix.photopose.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val activity = launch()
    private val home = activity.screen as HomeFragment

    /**
     * Paths of the poses the grid is meant to show, in order.
     */
    private fun shownPaths() = home.tagsViewModel.selectedPhotos.value!!.map { it.path }

    /**
     * Finds a chip by its text; first throws if no chip matches.
     */
    private fun chip(name: String) = home.binding.chipGroupTags.children.map { it as Chip }.first { it.text == name }

    @Test
    fun gridShowsCatalogPosesWithoutPremiumAndRecordsLoads() {
        // With no tag selected, all four poses show in this order.
        assertEquals(listOf("poses/standing.jpg", "poses/sitting.jpg", "poses/walking.jpg", "poses/lying.jpg"), shownPaths())
        waitUntil { home.tagsViewModel.selectedPhotos.value!!.all { home.homeViewModel.getPhotoState(it) == ImageTarget.LOADED } }
        assertEquals(4, home.binding.recyclerViewPoses.adapter!!.itemCount)
    }

    @Test
    fun tagChipsNarrowTheGridAndClearRestoresIt() {
        assertEquals(View.GONE, home.binding.btnClear.visibility)
        chip("outdoor").isChecked = true
        // Each added tag narrows the list further: outdoor alone gives walking and lying, and
        // adding standing leaves walking only.
        assertEquals(listOf("poses/walking.jpg", "poses/lying.jpg"), shownPaths())
        chip("standing").isChecked = true
        assertEquals(listOf("poses/walking.jpg"), shownPaths())
        assertEquals(View.VISIBLE, home.binding.btnClear.visibility)
        // Clearing restores all four poses and hides the button again.
        home.binding.btnClear.performClick()
        assertEquals(4, shownPaths().size)
        assertEquals(View.GONE, home.binding.btnClear.visibility)

        // The pose is toggled on the activity-scoped IndexViewModel; with only the liked chip
        // checked, that one pose remains.
        ViewModelProvider(activity)[IndexViewModel::class.java].toggleLikedPose("poses/lying.jpg")
        chip("liked").isChecked = true
        assertEquals(listOf("poses/lying.jpg"), shownPaths())
    }

    @Test
    fun offlineCardShowsOnFailedLoadAndRetryHidesIt() {
        // The storage property is set to "missing" so that loads fail, and the finally block
        // restores the old value for later tests.
        val storage = System.getProperty("photopose.storage")
        System.setProperty("photopose.storage", "missing")
        try {
            val home = launch().screen as HomeFragment
            val card = home.binding.cardOfflineState.root
            waitUntil { card.visibility == View.VISIBLE }
            home.binding.cardOfflineState.buttonRetry.performClick()
            // Retry hides the card at once; the retried load fails again and brings the card back.
            assertEquals(View.GONE, card.visibility)
            waitUntil { card.visibility == View.VISIBLE }
        } finally {
            System.setProperty("photopose.storage", storage)
        }
    }

    @Test
    fun moreOpensTagsScreenWithEveryTag() {
        chip("standing").isChecked = true
        home.binding.btnMore.performClick()
        waitUntil { activity.screen is TagsFragment }
        val tags = activity.screen as TagsFragment
        val chips = tags.binding.chipGroupTags.children.map { it as Chip }.associateBy { it.text.toString() }
        // The tags screen lists every tag. With standing selected, lying must be disabled and
        // standing must stay checked.
        assertEquals(listOf("liked", "outdoor", "portrait", "standing", "lying", "premium", "sitting"), chips.keys.toList())
        assertFalse(chips.getValue("lying").isEnabled)
        assertEquals(true, chips.getValue("standing").isChecked)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(View.VISIBLE, toolbar.visibility)
        val menu = toolbar.menu
        // The clear item shows only while a tag is selected; using it empties selectedTags and
        // hides the item.
        assertEquals(true, menu.findItem(R.id.menu_tags_clear).isVisible)
        menu.performIdentifierAction(R.id.menu_tags_clear, 0)
        assertEquals(listOf<String>(), home.tagsViewModel.selectedTags.value)
        assertFalse(menu.findItem(R.id.menu_tags_clear).isVisible)

        // Clicking the premium chip must open the premium screen.
        tags.binding.chipGroupTags.children.map { it as Chip }.first { it.text == "premium" }.performClick()
        waitUntil { activity.screen is PremiumFragment }
    }

    @Test
    fun upFromTagsScreenKeepsHomeChipRow() {
        val row = { home.binding.chipGroupTags.children.map { (it as Chip).text.toString() }.toList() }
        val first = row()
        repeat(2) {
            home.binding.btnMore.performClick()
            waitUntil { activity.screen is TagsFragment }
            // The toolbar's ImageButton child is its up button; pressing it returns home, where
            // the toolbar is hidden.
            activity.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
            waitUntil { activity.screen is HomeFragment }
            assertEquals(View.GONE, activity.findViewById<Toolbar>(R.id.toolbar).visibility)
        }
        // Two round trips must leave the home chip row exactly as it was, with premium at both
        // ends.
        assertEquals(first, row())
        assertEquals(listOf("premium", "liked", "outdoor", "portrait", "standing", "lying", "sitting", "premium"), first)
    }
}
