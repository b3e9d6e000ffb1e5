// Stand-in: kotlinx.serialization internals, called only by third-party branches.
package hc

interface f { fun i(): Any?; fun l(): Int; fun m(i: Int): String; fun n(i: Int): Any? }

class h_2 { object b }

class j_2 { object d }
