/*
 * Inflates fragment_tags, a scrolling container around one ChipGroup, and keeps that group.
 * fragment_home uses the same chipGroupTags id, and each binding looks it up under its own root.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.google.android.material.chip.ChipGroup;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_tags.xml, with the views the code uses. */
public final class FragmentTagsBinding {
  private final ScrollView rootView;
  public final ChipGroup chipGroupTags;

  private FragmentTagsBinding(View rootView) {
    // ScrollView accepts a single direct child, so the chip group is nested below the root rather
    // than being it.
    this.rootView = (ScrollView) rootView;
    chipGroupTags = rootView.findViewById(R.id.chipGroupTags);
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentTagsBinding(root);
  }
}
