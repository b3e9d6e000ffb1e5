// Stand-in: DivKit internals, called only by third-party branches.
package h6

import android.graphics.Bitmap

interface b { val e: (Bitmap) -> Any? }

interface d_2 { fun close() }

interface m0_2 { val a: MutableList<Any?> }

class l0_2(m: m0_2) : Iterator<Any?> by emptyList<Any?>().iterator()
