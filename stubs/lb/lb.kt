// Stand-in: kotlin-reflect internals, called only by third-party branches.
package lb

interface j_2 { val n: N; val y: Any?; interface N { val a: Any? } }
