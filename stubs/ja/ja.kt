// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ja

class a_2(
    val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val h: Any?, val i: Any?,
    val j: Any?, val k: Any?, val l: Any?, val m: Any?, val n: Any?, val o: Any?, val p: Any?, val q: Q,
    val r: Any?, val s: Any?, val t: Any?, val u: Any?, val v: Any?, val w: Any?
) {
    interface Q { fun b(t: ga.a0_2, a: Any?): ga.a0_2 }
}

interface g_2

interface d_2 { val a: Any? }

interface c_2 { val c: Any?; val e: Any? }

interface e_2 { val f: Map<Any?, Any?>; val c: q0.j_2; val d: y9.h_2; val e: Int }
