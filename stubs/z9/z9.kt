// Stand-in: kotlin-reflect internals, called only by third-party branches.
package z9

interface h_2
