/*
 * Forwards a checked-state change to one of two HomeFragment handlers by kind, or, for any other
 * kind, copies the new state onto a Chip held as target. The target is cast only when a change
 * arrives, so its type must match the kind.
 */
package com.norvalix.photopose.home;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class HomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final Object target;

  public HomeCheckedChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton view, boolean argument) {
    switch (kind) {
      case 0 -> HomeFragment.onTagCheckedChanged((HomeFragment) target, view, argument);
      case 1 -> HomeFragment.onPremiumCheckedChanged((HomeFragment) target, view, argument);
      default -> ((Chip) target).setChecked(argument);
    }
  }
}
