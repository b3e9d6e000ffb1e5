// Stand-in: obfuscated string-builder helper (a_2), called only by third-party branches.
package androidx.constraintlayout.core.parser

object a_2 { fun p(vararg s: Any?) = StringBuilder() }
