// Stand-in: kotlinx.serialization internals, called only by third-party branches.
package jc

interface j0_2
