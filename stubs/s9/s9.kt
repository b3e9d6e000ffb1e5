// Stand-in: kotlin-reflect internals, called only by third-party branches.
package s9

interface e0 { val h: H; val i: Any?; interface H { fun h(): Iterable<*>; fun i(n: Any?): Any? } }

class j1_2(t: Any?, i: Int, p: Any?)

class k1_2(t: Any?, i: Int) : () -> Any? { override fun invoke(): Any? = null }

class l1_2(val c: nb.g0_2, j: Any?)

class t1_2 { object i }

object v1_2 {
    fun c(v: y9.v_2): S = throw UnsupportedOperationException()
    interface S { fun a(): Any? }
}
