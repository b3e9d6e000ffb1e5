// Stand-in: kotlin-reflect internals, called only by third-party branches.
package b2

object b { fun o0(a: wa.c_2, b: wa.c_2): wa.c_2 = throw UnsupportedOperationException() }
