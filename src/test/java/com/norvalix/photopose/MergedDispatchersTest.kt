/*
 * Tests three classes whose behavior depends on a kind number. ViewOrderComparator orders pairs,
 * views, strings and methods. DevFunctionAdapter must reproduce the JDK's annotation hash from a
 * member map. SwitchFunction acts on labels, tag lists, LiveData, view pools and collections.
 */
package com.norvalix.photopose

import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.View.MeasureSpec
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.SwitchFunction
import com.norvalix.photopose.dev.DevFunctionAdapter
import com.norvalix.photopose.home.TagInfo
import com.norvalix.photopose.home.TagState
import com.norvalix.photopose.home.TagsViewModel
import com.norvalix.photopose.home.ViewOrderComparator
import java.lang.annotation.ElementType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runtime retention lets the test read this annotation back from its own class and use the JDK's
 * hashCode as the expected value.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Sample(val ids: IntArray, val name: String)

@RunWith(RobolectricTestRunner::class)
@Sample(ids = [1, 2], name = "x")
class MergedDispatchersTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Measures exactly 100 by 100 and lays the view out at the given top, so views differ only in
     * top and the two minimum sizes.
     */
    private fun view(top: Int, minHeight: Int, minWidth: Int) = View(context).apply {
        minimumHeight = minHeight
        minimumWidth = minWidth
        measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        layout(0, top, 100, top + 100)
    }

    /**
     * The cast is unchecked; it lets one comparator object sort whatever element type the kind
     * expects.
     */
    private fun <T> sort(kind: Int, vararg items: T) = items.sortedWith(ViewOrderComparator(kind) as Comparator<in T>)

    @Test
    fun viewOrderComparatorOrdersByItsKind() {
        val low = view(5, 25, 50)
        val high = view(0, 50, 25)
        // Kind 0 sorts pairs by their second value from high to low: 3, 2, 1 gives b, c, a. Equal
        // second values compare as 0.
        assertEquals(listOf("b", "c", "a"), sort(0, "a" to 1, "b" to 3, "c" to 2).map { it.first })
        assertEquals(0, ViewOrderComparator(0).compare("a" to 2, "b" to 2))
        assertEquals(listOf(high, low), sort(1, low, high))
        // Under kind 1, views with the same top compare as 0 even though their minimum sizes
        // differ.
        assertEquals(0, ViewOrderComparator(1).compare(low, view(5, 0, 0)))
        assertEquals(listOf("a", "b"), sort(2, "b", "a"))
        // Kinds 3 and 4 give opposite orders for the same two views: high has min height 50 and
        // min width 25, low the reverse.
        assertEquals(listOf(high, low), sort(3, low, high))
        assertEquals(listOf(low, high), sort(4, high, low))
        // Kind 5 orders Method objects by name, so isEmpty comes before length.
        val methods = sort(5, String::class.java.getMethod("length"), String::class.java.getMethod("isEmpty"))
        assertEquals(listOf("isEmpty", "length"), methods.map { it.name })
    }

    @Test
    fun annotationHashMatchesJavaAnnotations() {
        // The JDK's own annotation hashCode is the reference, arrays included, whatever the map order.
        val sample = javaClass.getAnnotation(Sample::class.java)!!.hashCode()
        // Two insertion orders of the same members must hash alike, because the JDK sums
        // per-member hashes. ids is an IntArray, so its contents must count, not its identity.
        assertEquals(sample, DevFunctionAdapter(linkedMapOf("name" to "x", "ids" to intArrayOf(1, 2)), 18).invoke())
        assertEquals(sample, DevFunctionAdapter(linkedMapOf("ids" to intArrayOf(1, 2), "name" to "x"), 18).invoke())
        val target = java.lang.annotation.Retention::class.java.getAnnotation(java.lang.annotation.Target::class.java)!!
        // A single-member case with an enum array, checked against the JDK's own @Target
        // annotation on Retention.
        assertEquals(target.hashCode(), DevFunctionAdapter(mapOf("value" to arrayOf(ElementType.ANNOTATION_TYPE)), 18).invoke())
    }

    @Test
    fun switchFunctionOwnKinds() {
        val app = ApplicationInfo().apply { nonLocalizedLabel = "Demo" }
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { applicationInfo = app } }
        // The label is set only on the application info, so "Demo" must come from there.
        assertEquals("Demo", SwitchFunction(context, 1).invoke(info).toString())

        val tags = listOf(TagInfo("off", TagState.DISABLED)) + (0..11).map { TagInfo("t$it", TagState.NORMAL) }
        val viewModel = TagsViewModel(context)
        // The list is the disabled tag followed by twelve enabled ones. The expected result is the
        // first ten enabled tags, t0 to t9, without the disabled one.
        assertEquals(tags.subList(1, 11), SwitchFunction(viewModel, 6).invoke(tags))
        val selectedLast = tags.toMutableList().apply { set(12, TagInfo("t11", TagState.SELECTED)) }
        // When the last tag, t11, is selected, every enabled tag up to it is kept: all twelve.
        assertEquals(selectedLast.drop(1), SwitchFunction(viewModel, 6).invoke(selectedLast))

        val purchased = MediatorLiveData<Boolean>().apply { value = true }
        SwitchFunction(purchased, 7).invoke(emptyList<Any>())
        // Kind 7 is expected to set the LiveData from true to false on an empty list.
        assertEquals(false, purchased.value)

        val pool = RecyclerView.RecycledViewPool()
        val recyclerView = RecyclerView(context)
        SwitchFunction(pool, 20).invoke(recyclerView)
        // Kind 20 must install the given pool on the RecyclerView it receives.
        assertSame(pool, recyclerView.recycledViewPool)

        val collection = object : AbstractCollection<Any?>() {
            override val size = 0
            override fun iterator() = emptyList<Any?>().iterator()
        }
        // As in AbstractCollection.toString, the collection itself must print as "(this
        // Collection)", and any other value as its own string.
        assertEquals("(this Collection)", SwitchFunction(collection, 22).invoke(collection))
        assertEquals("7", SwitchFunction(collection, 22).invoke(7))
    }
}
