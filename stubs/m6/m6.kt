// Stand-in: DivKit internals, called only by third-party branches.
package m6

interface d_2 { val g: Map<Any?, Any?>; val f_3: MutableMap<Any?, Any?>; val h: Map<Any?, Any?> }
