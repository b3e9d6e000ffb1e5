// Stand-in: IronSource SDK internal view controller and its listener.
package com.ironsource.sdk.k

class e_2 {
    @JvmField var a: a_2? = null

    interface a_2 {
        fun a(viewName: b)
    }

    class b
}
