// Stand-in: kotlin-reflect internals, called only by third-party branches.
package wa

object f { fun e(s: String): Any? = null }

interface c_2 { fun b(): String; fun d(): Boolean; fun e(): Any? }
