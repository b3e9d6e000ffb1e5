// Stand-in: InMobi SDK ad controller internals.
package com.inmobi.ads.controllers

import com.inmobi.ads.InMobiAdRequestStatus

class a_2 {
    companion object {
        @JvmStatic fun a(controller: a_2, callback: () -> Unit, function: (Any?) -> Any?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun x(controller: a_2, owner: e_2, status: InMobiAdRequestStatus) {}
    }
}
