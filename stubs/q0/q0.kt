// Stand-in: kotlin-reflect internals, called only by third-party branches.
package q0

class j_2(val a: Any?, val b: Any?, val e: Any?) {
    val d: Any? = null
    fun a(): y9.b0_2 = throw UnsupportedOperationException()
}
