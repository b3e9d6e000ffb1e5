// Stand-in: kotlin-reflect internals, called only by third-party branches.
package p9

enum class x_2 { INVARIANT, IN, OUT }

class w(v: x_2?, t: s9.l1_2?) { companion object { val c = w(null, null) } }
