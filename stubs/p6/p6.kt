// Stand-in: DivKit internals, called only by third-party branches.
package p6

interface a_2 { val a: h6.m0_2 }
