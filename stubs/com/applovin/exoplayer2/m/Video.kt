// Stand-in: AppLovin's bundled ExoPlayer video internals.
package com.applovin.exoplayer2.m

import android.os.Bundle
import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.v_2

object b {
    @JvmStatic fun b(bundle: Bundle): g_2? = null
}

class n_2 {
    class a_2 {
        companion object {
            @JvmStatic fun c(dispatcher: a_2, format: v_2, evaluation: h_2) {}
        }
    }
}

object o_2 {
    @JvmStatic fun b(bundle: Bundle): g_2? = null
}
