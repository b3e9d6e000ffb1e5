// Stand-in: DivKit internals, called only by third-party branches.
package yb

object y_2 { fun P(i: Int, m: android.util.DisplayMetrics) = 0 }
