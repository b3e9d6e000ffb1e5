// Stand-in: kotlin-reflect internals, called only by third-party branches.
package q7

object c_2 {
    fun A0(a: Any?): Any? = null
    fun D(a: ba.s0_2): Any? = null
    fun H(a: Any?, b: Any?): Any? = null
}
