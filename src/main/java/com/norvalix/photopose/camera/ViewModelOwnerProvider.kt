/*
 * Post-processes the provider's result by mode: modes 0 to 16 cast it to ViewModelStoreOwner, mode
 * 17 calls it and returns Unit, mode 18 returns h() for a gb.a_2 and other gb.o_2 values as they
 * are, and any other mode passes it as an Iterable to z8.q_2.g2.
 */
package com.norvalix.photopose.camera

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val provider: () -> Any?,
    private val mode: Int
) : () -> Any? {
    private fun owner() = provider() as ViewModelStoreOwner
    override fun invoke(): Any? =
        when (mode) {
            in 0..16 -> owner()
            17 -> {
                provider()
                Unit
            }
            18 -> {
                val o = provider() as gb.o_2
                if (o is gb.a_2) o.h() else o
            }
            else -> z8.q_2.g2(provider() as Iterable<*>)
        }
}
