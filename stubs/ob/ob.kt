// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ob

interface i_2 { fun a(f: qb.f): Any? }

class j_2 { object a : j4.p1_2 }

interface l_2 { val e: Lazy<*> }
