/*
 * Lets the user drag a floating service window and switch it off with a tap. Each event goes first
 * to the gesture detector. When the detector reports a gesture, the window becomes untouchable and
 * a toast appears. Otherwise, touch-down records the starting offsets, and each move shifts the
 * shared layout params by the raw distance from that point.
 */
package com.norvalix.photopose.dev;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingWindowTouchListener implements View.OnTouchListener {
  public final GestureDetector gestureDetector;
  public final PhotoPoseService service;
  public final WindowManager.LayoutParams params;
  public float touchX;
  public float touchY;
  public int startX;
  public int startY;
  public FloatingWindowTouchListener(GestureDetector gestureDetector,
      PhotoPoseService service, WindowManager.LayoutParams params) {
    this.gestureDetector = gestureDetector;
    this.service = service;
    this.params = params;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(event, "event");
    if (gestureDetector.onTouchEvent(event)) {
      Log.i(service.logTag, "click!");
      // Assigning the flag replaces all earlier flags rather than adding to them, and an
      // untouchable window gets no more touches, so this listener cannot turn touch back on.
      params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      service.windowManager.updateViewLayout(service.rootView, params);
      Toast.makeText(service, "Disabled!", Toast.LENGTH_SHORT).show();
    } else {
      Log.i(service.logTag, "moving!");
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN -> {
          startX = params.x;
          startY = params.y;
          touchX = event.getRawX();
          touchY = event.getRawY();
          return true;
        }
        case MotionEvent.ACTION_UP -> {
          return true;
        }
        case MotionEvent.ACTION_MOVE -> {
          // For example, a window at x=100 touched at rawX=40 and dragged to rawX=70 moves to
          // x=130.
          params.x = startX + (int) (event.getRawX() - touchX);
          params.y = startY + (int) (event.getRawY() - touchY);
          service.windowManager.updateViewLayout(service.rootView, params);
          return true;
        }
        default -> {
          return false;
        }
      }
    }
    return true;
  }
}
