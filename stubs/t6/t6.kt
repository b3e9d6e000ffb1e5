// Stand-in: DivKit internals, called only by third-party branches.
package t6

interface a_2
