// Stand-in: kotlin-reflect internals, called only by third-party branches.
package j4

interface p1_2
