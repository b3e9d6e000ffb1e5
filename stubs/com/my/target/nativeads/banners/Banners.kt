// Stand-in: myTarget SDK native banners.
package com.my.target.nativeads.banners

class NativeBanner

class NativePromoBanner
