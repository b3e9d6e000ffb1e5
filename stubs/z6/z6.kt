// Stand-in: DivKit internals, called only by third-party branches.
package z6

interface a_2 { val b: Any? }

interface f { fun h(): List<*> }
