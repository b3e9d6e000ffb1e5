// Stand-in: kotlin-reflect internals, called only by third-party branches.
package ta

interface f
