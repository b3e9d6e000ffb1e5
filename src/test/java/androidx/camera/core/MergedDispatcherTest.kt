/*
 * Exercises several small classes in one Robolectric test. A lambda runs through LatchRunner with
 * a latch, a run is expected to clear the shared Flags.active, a list is sorted with
 * SelectorComparator, and an insets listener is expected to update margins.
 */
package androidx.camera.core

import android.view.View
import android.view.ViewGroup
import androidx.camera.core.processing.c_2
import androidx.camera.core.processing.e_2
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.norvalix.photopose.util.Flags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import androidx.camera.core.impl.utils.a_2 as LatchRunner
import androidx.camera.core.internal.compat.workaround.a_2 as SelectorComparator

@RunWith(RobolectricTestRunner::class)
class MergedDispatcherTest {
    @Test
    fun ownBranchesWork() {
        val latch = CountDownLatch(1)
        var countWhileRunning = -1L
        // The lambda records the count while it runs; the test expects 1 then and 0 afterwards, so
        // the count-down must come after the lambda.
        LatchRunner({ countWhileRunning = latch.count }, latch, 1).run()
        assertEquals(1L, countWhileRunning)
        assertEquals(0L, latch.count)

        // Set to true first, so a later false shows that the run changed it.
        Flags.active = true
        e_2(2).run()
        assertFalse(Flags.active)

        val selectors = arrayOf<(String) -> Comparable<*>>({ it.length }, { it })
        // Length comes first, then the string: "a" (length 1) leads, and "ab" precedes "bb"
        // because the tie at length 2 falls to the value.
        assertEquals(listOf("a", "ab", "bb"), listOf("bb", "ab", "a").sortedWith(SelectorComparator(selectors, 1)))

        val params = ViewGroup.MarginLayoutParams(0, 0)
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(3, 0, 4, 0)).build()
        c_2(params, 5, 7, 0).onApplyWindowInsets(View(RuntimeEnvironment.getApplication()), insets)
        // The expected margins are the passed values plus the system insets: 5 + 3 = 8 on the
        // left, 7 + 4 = 11 on the right.
        assertEquals(8, params.leftMargin)
        assertEquals(11, params.rightMargin)
    }
}
