/*
 * Checks how TagsViewModel orders the full tag list and how long it makes the compact list.
 */
package com.norvalix.photopose.home

import org.robolectric.RuntimeEnvironment
import com.norvalix.photopose.model.Photo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagsViewModelTest {
    private val model = TagsViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun tagsGoByCountThenNumbersByValue() {
        model.init(listOf(Photo("a", "", listOf("x", "10", "9", "b")), Photo("b", "", listOf("x", "9", "10")), Photo("c", "", listOf("a"))))
        // Attaching an observer makes the LiveData active before its value is read.
        model.fullViewTags.observeForever {}
        // Counts are x 2, 10 2, 9 2, a 1 and b 1. Liked comes first, then count; within a count,
        // numbers sort by value (9 before 10, unlike string order) ahead of names.
        assertEquals(listOf("liked", "9", "10", "x", "a", "b"), model.fullViewTags.value!!.map { it.name })
    }

    @Test
    fun compactListKeepsTenEnabledOrUpToTheLastSelected() {
        val tags = (1..14).map { TagInfo("t$it", if (it == 3) TagState.DISABLED else TagState.NORMAL) }
        // t3 is disabled, so the ten kept tags are t1, t2 and t4 to t11.
        assertEquals((1..11).map { "t$it" } - "t3", model.calcCompactViewTags(tags).map { it.name })
        val selected = tags.mapIndexed { i, tag -> if (i == 12) TagInfo(tag.name, TagState.SELECTED) else tag }
        // With t13 selected, the list runs up to it: twelve tags, t1 to t13 without t3.
        assertEquals((1..13).map { "t$it" } - "t3", model.calcCompactViewTags(selected).map { it.name })
    }
}
