// Stand-in: obfuscated helper class e_2, called only by third-party branches.
package android.support.v4.media

object e_2 {
    fun C(a: String, b: String, c: String) = ""
    fun z(a: Any?) {}
}
