// Stand-in: kotlin-reflect internals, called only by third-party branches.
package strings

fun hasPrefix(s: String, p: String) = false
