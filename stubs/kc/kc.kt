// Stand-in: kotlinx.serialization internals, called only by third-party branches.
package kc

interface a_2 { val a: A; interface A { val m: Boolean } }

interface n_2 { fun names(): Array<String>? }
