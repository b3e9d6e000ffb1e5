// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ba

class n_2(c: Any?, n: Any?, m: Any?, k: Int, s: Collection<*>, t: Any?) { fun w0(a: Any?, b: Any?, c: Any?) {} }

interface s0_2
