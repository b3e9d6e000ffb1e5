// Stand-in: kotlin-reflect internals, called only by third-party branches.
package nb

interface d0_2 { val e: () -> Any? }

interface e1_2 { val type: g0_2; fun b(): Boolean; fun c(): Enum<*> }

interface g0_2 { fun w0(): List<*> }

interface j_2 { fun g(): Any? }

interface o1_2 { fun D0(r: ob.i_2): Any? }
