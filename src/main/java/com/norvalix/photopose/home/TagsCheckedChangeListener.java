package com.norvalix.photopose.home;

import android.widget.CompoundButton;

/** Checked-change listener for TagsFragment.*/
public final class TagsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final TagsFragment fragment;
  public final int kind;

  public TagsCheckedChangeListener(TagsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Kind 0 routes to onTagCheckedChanged; any other value, including negatives, routes to
    // onPremiumCheckedChanged.
    switch (kind) {
      case 0 -> TagsFragment.onTagCheckedChanged(fragment, button, isChecked);
      default -> TagsFragment.onPremiumCheckedChanged(fragment, button, isChecked);
    }
  }
}
