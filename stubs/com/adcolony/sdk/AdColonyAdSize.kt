// Stand-in: AdColony SDK banner size (ad service).
package com.adcolony.sdk

class AdColonyAdSize(val width: Int, val height: Int)
