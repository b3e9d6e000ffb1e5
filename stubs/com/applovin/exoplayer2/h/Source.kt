// Stand-in: AppLovin's bundled ExoPlayer media source internals.
package com.applovin.exoplayer2.h

class m_2

class q_2 {
    class a_2 {
        companion object {
            @JvmStatic fun c(dispatcher: a_2, listener: q_2, load: m_2) {}
        }
    }
}
