// Stand-in: kotlinx.serialization internals, called only by third-party branches.
package ad

object b { fun j(n: String, k: Any?, a: Array<hc.f>, b: Any?): Any? = null }
