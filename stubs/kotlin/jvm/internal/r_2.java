// Stand-in: Kotlin runtime internal, called only by third-party branches.
package kotlin.jvm.internal;

public class r_2 {
  public r_2(Object owner, String name, String signature) {}
}
