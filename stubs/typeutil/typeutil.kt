// Stand-in: kotlin-reflect internals, called only by third-party branches.
package typeutil

fun Any.replaceArguments(a: List<Any?>): Any = throw UnsupportedOperationException()
