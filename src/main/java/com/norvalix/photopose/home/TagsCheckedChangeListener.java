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
    // Kind 0 routes to onFirstCheckedChanged; any other value, including negatives, routes to
    // onSecondCheckedChanged.
    switch (kind) {
      case 0 -> TagsFragment.onFirstCheckedChanged(fragment, button, isChecked);
      default -> TagsFragment.onSecondCheckedChanged(fragment, button, isChecked);
    }
  }
}
