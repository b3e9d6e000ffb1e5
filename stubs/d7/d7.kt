// Stand-in: DivKit internals, called only by third-party branches.
package d7

object m2_2 {
    fun G(a: Any?, b: Any?, c: Any?): y9.g_2 = throw UnsupportedOperationException()
    fun s(a: Any?, b: String) {}
}

interface o_2 { fun a(v: Any?, i: Any?, c: Any?) }
