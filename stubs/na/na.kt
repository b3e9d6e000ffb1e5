// Stand-in: kotlin-reflect internals, called only by third-party branches.
package na

interface a_2
