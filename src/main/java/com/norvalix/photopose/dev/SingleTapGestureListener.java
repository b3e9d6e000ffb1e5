package com.norvalix.photopose.dev;

import android.view.GestureDetector;
import android.view.MotionEvent;

import runtime.Checks;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    Checks.checkParameterNotNull(e, "e");
    // Returning true makes GestureDetector.onTouchEvent report the tap's up event as handled.
    return true;
  }
}
