// Stand-in: kotlin-reflect internals, called only by third-party branches.
package x9

interface g_2 { val a: y9.b0_2; val b_3: (Any?) -> Any?; object g; object h }

class p_2(m: Any?, s: Any?, c: Any?) { fun b(): g_2 = throw UnsupportedOperationException() }

class a_2(s: Any?, c: Any?)

interface j_2 : v9.k_2

object d_2 { val j: Map<Any?, Any?> = emptyMap() }
