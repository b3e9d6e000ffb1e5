/*
 * Pairs a tag name with a TagState and compares by value over both fields, matching the state by
 * reference. The constructor requires a non-null name but stores the state unchecked. Because
 * hashCode calls the state directly, hashing needs a non-null state, while equals accepts null.
 */
package com.norvalix.photopose.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data structure for keeping pairs of tag name and state.
 */
public final class TagInfo {
  public final String name;
  public final TagState state;

  public TagInfo(String name, TagState state) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
    this.state = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TagInfo)) {
      return false;
    }
    TagInfo tagInfo = (TagInfo) other;
    if (!Intrinsics.areEqual(this.name, tagInfo.name)) {
      return false;
    }
    return state == tagInfo.state;
  }

  @Override
  public final int hashCode() {
    return state.hashCode() + name.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "TagInfo(name=" + name + ", state=" + state + ")";
  }
}
