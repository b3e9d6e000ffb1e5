// Stand-in: Kotlin's array joinToString (kotlin.collections.ArraysKt) under the name the code uses.
package strings;

public final class Joiner {
  /** Joins items with the separator; the other arguments take joinToString's defaults (mask). */
  public static String join(Object[] items, String separator, Object prefix, Object postfix, Object transform, int mask) {
    return kotlin.collections.ArraysKt.joinToString(items, separator, "", "", -1, "...", null);
  }
}
