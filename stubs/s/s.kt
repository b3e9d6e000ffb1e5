// Stand-in: Kotlin internals, called only by third-party branches.
package s

class h0_2(i: Int) : RuntimeException()
