/*
 * Turns one View click into a call on one of seven handlers, chosen by the kind fixed at
 * construction. The target and argument are stored as Object and cast only on click, so if they do
 * not match the kind, a ClassCastException appears at click time rather than when the listener is
 * built.
 */
package com.norvalix.photopose.dev;

import android.content.Context;
import android.view.View;

import com.norvalix.photopose.home.HomeFragment;
import com.norvalix.photopose.posegallery.PosesAdapter;
import com.norvalix.photopose.posepreview.PosePreviewFragment;
import com.inmobi.media.i7_2;
import com.inmobi.media.w6_2;
import com.my.target.common.menu.MenuAction;
import com.my.target.l3_2;
import com.my.target.w3_2;

import kotlin.jvm.internal.Intrinsics;

/** Click listener that dispatches to one of several handlers, chosen by kind.*/
public final class DevActionClickListener implements View.OnClickListener {
  /**
   * Any value other than 0 to 5 falls to the default branch, which expects a w3_2 target and an
   * l3_2 argument.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public DevActionClickListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 -> DevFragment.onStartServiceClick((DevFragment) target, (Context) argument, view);
      case 1 -> HomeFragment.onRetryClick((HomeFragment) target, (PosesAdapter) argument, view);
      case 2 -> PosePreviewFragment.onTagClick((PosePreviewFragment) target, (String) argument, view);
      case 3 -> i7_2.a((i7_2) target, (w6_2) argument, view);
      case 4 -> {
        final com.ironsource.sdk.k.e_2 controller = (com.ironsource.sdk.k.e_2) target;
        final com.ironsource.sdk.k.e_2.b viewName = (com.ironsource.sdk.k.e_2.b) argument;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(viewName, "$viewName");
        com.ironsource.sdk.k.e_2.a_2 listener = controller.a;
        // A null listener on the target means the click is dropped silently, after target and
        // argument pass their null checks.
        if (listener != null) listener.a(viewName);
      }
      case 5 -> com.my.target.g_2.a((com.my.target.g_2) target, (MenuAction) argument, view);
      default -> w3_2.a((w3_2) target, (l3_2) argument, view);
    }
  }
}
