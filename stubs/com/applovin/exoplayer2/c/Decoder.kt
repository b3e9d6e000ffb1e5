// Stand-in: AppLovin's bundled ExoPlayer decoder internals.
package com.applovin.exoplayer2.c

class h_2
