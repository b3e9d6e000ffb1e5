package com.norvalix.photopose.home;

import android.view.View;

/** Click listener for HomeFragment.*/
public final class HomeClickListener implements View.OnClickListener {
  public final HomeFragment fragment;
  public final int index;

  public HomeClickListener(HomeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only index 0 selects onClearClick; every other value goes to onMoreClick.
    switch (index) {
      case 0 -> HomeFragment.onClearClick(fragment, view);
      default -> HomeFragment.onMoreClick(fragment, view);
    }
  }
}
