// Stand-in: AppLovin's bundled ExoPlayer track selection internals.
package com.applovin.exoplayer2.j

import android.os.Bundle
import com.applovin.exoplayer2.g_2

object c_2 {
    object c_3 {
        @JvmStatic fun d(bundle: Bundle): g_2? = null
    }

    object e_2 {
        @JvmStatic fun b(bundle: Bundle): g_2? = null
    }
}

object i_2 {
    @JvmStatic fun b(bundle: Bundle): g_2? = null
}
