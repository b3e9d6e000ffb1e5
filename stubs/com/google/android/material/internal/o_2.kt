// Stand-in: Material internal interface (obfuscated name) that DispatchAdapter implements.
package com.google.android.material.internal

interface o_2
