// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ka

class r_2(a: Any?, b: ea.a0_2)

class j_2(val m: q0.j_2, d: Any?, val k: Any?, c: y9.g_2) { fun f_4(): Any? = null }

interface w { val o: O; interface O { val g: Any? } }

class a_2(a: jc.j0_2, i: Int)

class k0(a: Any?, p: ea.e0, i: Int, o: Any?)
