// Stand-in: DivKit internals, called only by third-party branches.
package o9

interface d_2 { fun a(c: Any?): Boolean }
