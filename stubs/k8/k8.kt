// Stand-in: DivKit internals, called only by third-party branches.
package k8

interface f
