// Stand-in: DivKit indicator parameters: rounded item size (width j, height k, corner radius l), rounded shape (colour a0(), size k, stroke width l, stroke colour m), style (shape b).
package com.yandex.div.internal.widget.indicator

import common.ItemSize

class e_2(val j: Float, val k: Float, val l: Float) : ItemSize()

class g_2(private val color: Int, val k: e_2, val l: Float, val m: Int) {
    fun a0() = color
}

class h_2(val b: Any)
