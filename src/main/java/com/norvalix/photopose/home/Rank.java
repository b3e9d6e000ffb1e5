/*
 * Holds an item with an integer score and compares by value over both fields. Items are compared
 * with equals, and a null item is allowed. The hash is the item's hash times 31 plus the score;
 * for example, item hash 2 with score 5 gives 67.
 */
package com.norvalix.photopose.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * An item paired with its score.
 */
public final class Rank {
  public final Object item;
  public final int score;

  public Rank(Object item, int score) {
    this.item = item;
    this.score = score;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Rank)) {
      return false;
    }
    Rank rank = (Rank) other;
    if (!Intrinsics.areEqual(this.item, rank.item)) {
      return false;
    }
    return score == rank.score;
  }

  @Override
  public final int hashCode() {
    return (item == null ? 0 : item.hashCode()) * 31 + score;
  }

  @Override
  public final String toString() {
    return "Rank(item=" + item + ", score=" + score + ")";
  }
}
