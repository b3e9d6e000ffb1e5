/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.norvalix.photopose.camera;

public final class CameraPlaceholder {
}
