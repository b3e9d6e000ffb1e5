/*
 * Declares an empty final class with no fields or methods.
 */
package com.norvalix.photopose.photogallery;

public final class PhotoGalleryMarker {}
