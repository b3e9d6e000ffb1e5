/*
 * Provides several unrelated orderings through one comparator, chosen by kind. These are pairs by
 * second value descending, views by top edge, Comparable values, views by minimum-to-measured size
 * ratio descending, methods or callable members by name, and declarations by name string for kind
 * 7 and any other value. Arguments are cast on each call, so the element type must match the kind.
 */
package com.norvalix.photopose.home;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Comparator;

import reflection.CallableMemberImpl;

public final class ViewOrderComparator implements Comparator {
  public final int kind;

  public ViewOrderComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object left, Object right) {
    return switch (kind) {
      case 0 -> kotlin.comparisons.ComparisonsKt.compareValues(
          (Integer) ((kotlin.Pair) right).getSecond(), (Integer) ((kotlin.Pair) left).getSecond());
      // For example, tops of 40 and 10 give 30, so the lower view sorts after the higher one.
      case 1 -> ((View) left).getTop() - ((View) right).getTop();
      case 2 -> ((Comparable) left).compareTo((Comparable) right);
      // The swapped operands make the order descending: ratios of 0.5 and 0.8 put the 0.8 view
      // first. A zero measured height yields Infinity or NaN from the float division instead of
      // throwing.
      case 3 -> 
        kotlin.comparisons.ComparisonsKt.compareValues(
          (float)((View) right).getMinimumHeight() / ((View) right).getMeasuredHeight(),
          (float)((View) left).getMinimumHeight() / ((View) left).getMeasuredHeight());
      case 4 -> 
        kotlin.comparisons.ComparisonsKt.compareValues(
          (float)((View) right).getMinimumWidth() / ((View) right).getMeasuredWidth(),
          (float)((View) left).getMinimumWidth() / ((View) left).getMeasuredWidth());
      case 5 -> kotlin.comparisons.ComparisonsKt.compareValues(((Method) left).getName(), ((Method) right).getName());
      case 6 -> kotlin.comparisons.ComparisonsKt.compareValues(
          ((CallableMemberImpl) (reflect.CallableMember) left).getName(),
          ((CallableMemberImpl) (reflect.CallableMember) right).getName());
      case 7 -> 
        kotlin.comparisons.ComparisonsKt.compareValues(
          naming.DeclarationNames.nameOf((descriptors.Declaration) left).asString(),
          naming.DeclarationNames.nameOf((descriptors.Declaration) right).asString());
      default
          -> kotlin.comparisons.ComparisonsKt.compareValues(
              naming.DeclarationNames.nameOf((descriptors.Declaration) left).asString(),
              naming.DeclarationNames.nameOf((descriptors.Declaration) right).asString());
    };
  }
}
