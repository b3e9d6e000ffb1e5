// Stand-in: kotlin-reflect internals, called only by third-party branches.
package y9

enum class a0_2 { ABSTRACT }

enum class c_2 { DECLARATION }

interface b0_2 { fun e(): v9.k_2 }

interface d_2 { fun f_4(): Any?; fun i(): c_2 }

interface g_2 { fun j(): nb.g0_2 }

interface h_2 { val annotations: Any? }

interface l_2

interface v_2
