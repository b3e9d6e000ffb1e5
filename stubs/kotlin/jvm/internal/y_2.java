// Stand-in: Kotlin runtime internal, called only by third-party branches.
package kotlin.jvm.internal;

public class y_2 {
  public static Object a(Class<?> c) {
    return null;
  }
}
