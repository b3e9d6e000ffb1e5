// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ha

interface b { val a: Any? }

object c_2 { fun b(c: Any?, e: na.a_2, m: Any?): Any? = null }
