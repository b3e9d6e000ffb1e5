// Stand-in: AppLovin's bundled ExoPlayer analytics internals.
package com.applovin.exoplayer2.a

object a_2 {
    @JvmStatic fun y(eventTime: b.a_2, first: Int, second: Int, events: b) {}
}

class b {
    class a_2
}
