/*
 * Sends a click to one of five DevFragment button handlers, chosen by index. Indices 0 to 3 pick
 * fixed handlers, and every other value, including negatives, falls to onFifthButtonClick.
 */
package com.norvalix.photopose.dev;

import android.view.View;

/** Click listener for DevFragment.*/
public final class DevClickListener implements View.OnClickListener {
  public final DevFragment fragment;
  public final int index;

  public DevClickListener(DevFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0 -> DevFragment.onConsumeAllClick(fragment, view);
      case 1 -> DevFragment.onSecondButtonClick(fragment, view);
      case 2 -> DevFragment.onThirdButtonClick(fragment, view);
      case 3 -> DevFragment.onFourthButtonClick(fragment, view);
      default -> DevFragment.onFifthButtonClick(fragment, view);
    }
  }
}
