/*
 * Wraps an inflated activity_main layout and looks up its toolbar once, at construction. inflate
 * passes a null parent, so the root's layout attributes take effect only once the caller attaches
 * the root.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.norvalix.photopose.R;

/** View binding for layout/activity_main.xml, with the views the code uses. */
public final class ActivityMainBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;

  private ActivityMainBinding(View rootView) {
    // The cast throws if the layout's root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    toolbar = rootView.findViewById(R.id.toolbar);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }
}
