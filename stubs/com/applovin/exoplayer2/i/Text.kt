// Stand-in: AppLovin's bundled ExoPlayer text internals.
package com.applovin.exoplayer2.i

import android.os.Bundle
import com.applovin.exoplayer2.g_2

object a_2 {
    @JvmStatic fun b(bundle: Bundle): g_2? = null
}
