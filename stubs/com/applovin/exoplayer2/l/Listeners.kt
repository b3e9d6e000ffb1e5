// Stand-in: AppLovin's bundled ExoPlayer listener set internals.
package com.applovin.exoplayer2.l

class p_2 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
