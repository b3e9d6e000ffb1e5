// Stand-in: Material text field internal interface (obfuscated name) that DispatchAdapter implements.
package com.google.android.material.textfield

interface z_2
