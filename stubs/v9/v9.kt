// Stand-in: kotlin-reflect internals, called only by third-party branches.
package v9

interface k_2 { fun f(): Any?; fun h(x: Any?): Any?; fun j(x: Any?): y9.g_2; fun l(): Any?; fun v(): Any? }
