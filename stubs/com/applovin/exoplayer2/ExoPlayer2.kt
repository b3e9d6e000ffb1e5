// Stand-in: AppLovin's bundled ExoPlayer internals (bundleable and format types).
package com.applovin.exoplayer2

import android.os.Bundle

interface g_2 {
    interface a_2 {
        fun fromBundle(bundle: Bundle): g_2?
    }
}

class v_2
