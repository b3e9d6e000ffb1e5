// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ra

interface q0_2

interface t_2
