/*
 * Accepts a file only when PhotosViewModel.isJpegFile returns true for it.
 */
package com.norvalix.photopose.photogallery;

import java.io.File;
import java.io.FileFilter;

public final class PhotoFileFilter implements FileFilter {
  @Override
  public final boolean accept(File file) {
    return PhotosViewModel.isJpegFile(file);
  }
}
