// Stand-in: kotlin-reflect internals, called only by third-party branches.
package y8

interface f

class h_2(m: String, i: Int) : Exception(m)
