// Stand-in: kotlin-reflect internals, called only by third-party branches.
package za

object d_2 { fun g(c: y9.g_2): Any? = null }
