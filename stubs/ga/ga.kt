// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ga

interface a0_2

interface h0_2 { val b: Any? }

object p0_2 { val j: Map<Any?, Any?> = emptyMap() }
