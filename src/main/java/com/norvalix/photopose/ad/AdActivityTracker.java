/*
 * Watches activity lifecycle events and, when a MainActivity starts, stores a weak reference to it
 * in the shared AdViewModel, so ad code can reach a host activity without keeping it alive. Every
 * other callback is empty, and the tracker receives events only once it is registered with the
 * Application.
 */
package com.norvalix.photopose.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norvalix.photopose.MainActivity;

import java.lang.ref.WeakReference;

public final class AdActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared with the ad code; only its activityReference field is written here.
     */
    public final AdViewModel model;

    public AdActivityTracker(AdViewModel model) {
        this.model = model;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Logs the component name of every started activity, not just the main one.
        com.bumptech.glide.HelpersKt.logDebug("AdViewModel.onActivityStarted", activity.getComponentName());
        if (activity instanceof MainActivity) {
            // Only the main activity is remembered, weakly, as the host for ads
            WeakReference reference = new WeakReference<>(activity);
            // Each start of MainActivity replaces the earlier reference, so the field follows the
            // most recently started instance.
            this.model.activityReference = reference;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
