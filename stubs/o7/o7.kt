// Stand-in: DivKit internals, called only by third-party branches.
package o7

interface l_2 { fun a(): Any? }
