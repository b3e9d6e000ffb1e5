// Stand-in: InMobi SDK unified id service.
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface

object InMobiUnifiedIdService {
    @JvmStatic fun a() {}
}
