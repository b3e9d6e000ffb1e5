/*
 * Inflates fragment_dev and holds the version text and the two buttons that DevFragment wires up.
 * DevFragment calls inflate with attachToParent false and returns getRoot from onCreateView.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_dev.xml, with the views the code uses. */
public final class FragmentDevBinding {
  private final LinearLayout rootView;
  public final TextView textViewIndexVersion;
  public final Button buttonConsumeAll;
  public final Button buttonStartService;

  private FragmentDevBinding(View rootView) {
    // The cast throws ClassCastException if the layout root becomes another view type.
    this.rootView = (LinearLayout) rootView;
    textViewIndexVersion = rootView.findViewById(R.id.textViewIndexVersion);
    buttonConsumeAll = rootView.findViewById(R.id.buttonConsumeAll);
    buttonStartService = rootView.findViewById(R.id.buttonStartService);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDevBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dev, parent, false);
    // false is the usual choice for fragments, since the fragment manager attaches the returned
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentDevBinding(root);
  }
}
