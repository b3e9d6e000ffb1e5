// Stand-in: AppLovin's bundled ExoPlayer DRM internals.
package com.applovin.exoplayer2.d

class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun a(dispatcher: a_2, listener: g_2, exception: Exception) {}
        }
    }
}
