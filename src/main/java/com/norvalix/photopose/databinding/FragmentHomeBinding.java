/*
 * Inflates fragment_home and resolves the tag chips, the clear and more buttons, the pose list and
 * the nested offline card. The offline card becomes its own binding built from the view with id
 * cardOfflineState, so its retry button is reached as cardOfflineState.buttonRetry.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_home.xml, with the views the code uses. */
public final class FragmentHomeBinding {
  private final LinearLayout rootView;
  public final ChipGroup chipGroupTags;
  public final Button btnClear;
  public final Button btnMore;
  public final CardOfflineStateBinding cardOfflineState;
  public final RecyclerView recyclerViewPoses;

  private FragmentHomeBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    chipGroupTags = rootView.findViewById(R.id.chipGroupTags);
    btnClear = rootView.findViewById(R.id.btnClear);
    btnMore = rootView.findViewById(R.id.btnMore);
    // If the layout lacks cardOfflineState, bind receives null and its constructor throws, so this
    // whole binding fails.
    cardOfflineState = CardOfflineStateBinding.bind(rootView.findViewById(R.id.cardOfflineState));
    recyclerViewPoses = rootView.findViewById(R.id.recyclerViewPoses);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHomeBinding(root);
  }
}
