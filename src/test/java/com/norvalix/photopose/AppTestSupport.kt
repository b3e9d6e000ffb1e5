/*
 * Shared helpers for Robolectric tests. launch builds MainActivity from a clean Glide and
 * ViewModel factory. waitUntil pumps the main looper until asynchronous work has reported back,
 * and screen reads the fragment that navigation currently shows.
 */
package com.norvalix.photopose

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; background work (Glide) posts back to it. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling before each check delivers whatever background threads posted since the last
        // pass. The 20 ms sleep gives those threads time to run, and after 10 seconds check throws
        // IllegalStateException.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached" }
        Thread.sleep(20)
    }
}

/**
 * Starts the app afresh. Robolectric makes an Application per test, but Glide's singleton and the
 * ViewModel factory (robolectric#6251) would keep an earlier test's one: reset both.
 */
fun launch(): MainActivity {
    Glide.tearDown()
    AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // setup drives the activity through create, start and resume, so its views exist on return.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The fragment the navigation host shows now. */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()
