// Stand-in: DivKit internals, called only by third-party branches.
package p7

interface a_2 { val e: E; fun d(b: Any?); interface E { val b_3: Any? } }

interface l_2 { fun a(s: Any?): Any? }
