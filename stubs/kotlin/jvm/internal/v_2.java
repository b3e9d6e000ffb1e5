// Stand-in: Kotlin runtime internal, called only by third-party branches.
package kotlin.jvm.internal;

public class v_2 {
  public int c;
}
