// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ea

interface a0_2

interface e0

interface q_2 { fun h(): Boolean }
