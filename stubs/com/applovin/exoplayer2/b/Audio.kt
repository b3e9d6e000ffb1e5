// Stand-in: AppLovin's bundled ExoPlayer audio internals.
package com.applovin.exoplayer2.b

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.v_2

class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun f(dispatcher: a_2, format: v_2, evaluation: h_2) {}
        }
    }
}
