// Stand-in: kotlin-reflect internals, called only by third-party branches.
package mb

interface t_2
