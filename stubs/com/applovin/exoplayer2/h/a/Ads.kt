// Stand-in: AppLovin's bundled ExoPlayer ad playback state internals.
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.g_2

object a_2 {
    @JvmStatic fun b(bundle: Bundle): g_2? = null

    object a_3 {
        @JvmStatic fun b(bundle: Bundle): g_2? = null
    }
}
