/*
 * Opens the developer screen from the toolbar menu and exercises its buttons. It then builds the
 * floating-window service directly and feeds touch events to the service's root view to check
 * dragging and tapping.
 */
package com.norvalix.photopose.dev

import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norvalix.photopose.R
import com.norvalix.photopose.launch
import com.norvalix.photopose.screen
import com.norvalix.photopose.waitUntil
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A12: the developer screen and its floating window. */
@RunWith(RobolectricTestRunner::class)
class DevTest {
    @Test
    fun devScreenShowsIndexVersionAndRunsItsButtons() {
        val activity = launch()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.devFragment, 0)
        waitUntil { activity.screen is DevFragment }
        val dev = activity.screen as DevFragment
        // Both sides go through Date.toString, so the expected text follows the test machine's
        // time zone.
        assertEquals("Index version: ${Date(1733011200000)}", dev.binding.textViewIndexVersion.text.toString())

        // Adds one purchased item to the billing client's shared purchase list; consuming all must
        // empty it.
        BillingClient.purchases += Purchase(listOf("premium_forever"), "token", Purchase.PurchaseState.PURCHASED)
        dev.binding.buttonConsumeAll.performClick()
        waitUntil { BillingClient.purchases.isEmpty() }

        dev.binding.buttonStartService.performClick()
        // Robolectric records started services instead of running them; the recorded component
        // must name the service class.
        assertEquals(PhotoPoseService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
    }

    @Test
    fun floatingWindowMovesByTheDragAndStopsTouchesOnATap() {
        val service = Robolectric.buildService(PhotoPoseService::class.java).create().get()
        val view = service.rootView
        val params = view.layoutParams as WindowManager.LayoutParams
        fun touch(action: Int, x: Float, y: Float, time: Long) =
            view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))

        val start = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, 100f, 100f, start)
        touch(MotionEvent.ACTION_MOVE, 150f, 180f, start)
        touch(MotionEvent.ACTION_UP, 150f, 180f, start)
        // The window is expected at the drag offset: 150 - 100 = 50 across and 180 - 100 = 80
        // down.
        assertEquals(50 to 80, params.x to params.y)

        val tap = SystemClock.uptimeMillis()
        // A down and an up at the same point with no move make a tap; afterwards the flags must
        // equal FLAG_NOT_TOUCHABLE alone.
        touch(MotionEvent.ACTION_DOWN, 150f, 180f, tap)
        touch(MotionEvent.ACTION_UP, 150f, 180f, tap)
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, params.flags)
    }
}
