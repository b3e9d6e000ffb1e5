// Stand-in: DivKit internals, called only by third-party branches.
package t0

class a_2(val c: Any?, val e: Any?)
