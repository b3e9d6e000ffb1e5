// Stand-in: helper d_2 members that only third-party branches call.
package com.bumptech.glide

object d_2 {
    fun m0(a: Any?, p: Any?): Any? = null
    fun o(m: Any?, d: Any?, n: String, i: Int) {}
    fun t0(d: Any?, j: Any?) {}
}
