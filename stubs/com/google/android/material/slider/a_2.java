// Stand-in: a Material slider listener type under its obfuscated name; CameraSliderListener declares no methods of it.
package com.google.android.material.slider;

public interface a_2 {
}
