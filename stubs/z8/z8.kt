// Stand-in: Kotlin collection internals, called by third-party branches and ViewModelOwnerProvider.
package z8

object q_2 {
    fun c2(i: Iterable<*>): List<Any?> = emptyList()
    fun g2(i: Iterable<*>): Any? = null
    fun E1(i: Int, l: List<*>): Any? = null
    fun H1(i: Iterable<*>, b: StringBuilder, s: String, p: String, q: String, t: Any?, m: Int) {}
    fun I1(i: Iterable<*>, s: String, p: Any?, q: Any?, t: Any?, m: Int): String = ""
    fun U1(l: List<*>): Any? = null
    fun W1(l: List<*>): Any? = null
}

object s_2 { val c: List<Nothing> = emptyList() }

class t_2 { object c }

class u_2 { object c }

object n_2 { fun l1(i: Iterable<*>, d: Int) = 0 }
