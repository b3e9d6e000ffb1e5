/*
 * Reports every single tap-up as handled, so the detector using it returns true on taps, while
 * other gestures keep the default behaviour.
 */
package com.norvalix.photopose.dev;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    return true;
  }
}
