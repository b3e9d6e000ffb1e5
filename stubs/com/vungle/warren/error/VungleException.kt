// Stand-in: Vungle SDK error (ad service).
package com.vungle.warren.error

class VungleException : Exception()
