/*
 * Holds the gallery's photo list as LiveData and keeps it in step with disk and the media store.
 * The list is read once from the output directory at construction, in descending path order.
 * Adding prepends a file, and removal deletes it from disk first; both ask the media scanner to
 * rescan that path. Sharing wraps a file in a FileProvider URI and starts a chooser.
 */
package com.norvalix.photopose.photogallery

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.io.File
import com.bumptech.glide.logValue

class PhotosViewModel(application: Application)
  : AndroidViewModel(application)
{
  
  val outputDirectory: File =
    findOutputDirectory(application)
  
  /**
   * Declared after outputDirectory because property initializers run in order and loadFiles reads
   * it.
   */
  private val _files = MutableLiveData( loadFiles() )
  
  val files: LiveData<List<File>>
    get() = _files
  
  /**
   * Emits the first file, or null once the list is empty.
   */
  val lastFile =
    files.map( List<File>::firstOrNull )
  
  fun addLastFile(file: File) {
    // `!!` holds because _files starts with a list and is only ever set to a list. The new file
    // goes first, so the list stays newest first.
    _files.value = listOf( file ) + _files.value!!
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension( file.name.substringAfterLast('.',"") )
    MediaScannerConnection.scanFile( getApplication<Application>(), arrayOf( file.absolutePath ),
      arrayOf(mimeType), null )
  }
  
  fun removeFileAt( index: Int ) {
    val currentFiles = _files.value!!
    val file = currentFiles[index]
    if (file.delete()) {
      logValue( "file was deleted:", file.path )
      MediaScannerConnection.scanFile( getApplication<Application>(), arrayOf( file.absolutePath ),
        null, null )
      // The list changes only if the delete succeeded, so a file that could not be deleted stays
      // shown.
      _files.value = currentFiles - file
    }
  }
  
  fun shareFileAt(index: Int) {
    val file = files.value!![index]
    with(getApplication<Application>()) {
      val photoUri =
        FileProvider.getUriForFile( this, "com.norvalix.photopose.provider", file )
      val intent =
        Intent(Intent.ACTION_SEND)
          .setType("image/jpeg")
          .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          .putExtra(Intent.EXTRA_STREAM, photoUri)
      val chooser =
        Intent
          .createChooser( intent, "Share image using" )
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // The application context is not an activity, so the chooser needs FLAG_ACTIVITY_NEW_TASK to
      // start.
      startActivity( chooser )
    }
  }
  
  private fun loadFiles(): List<File> {
    val contents = outputDirectory.listFiles( PhotoFileFilter() )
    // Files compare by path, so reversing the sort gives descending names, e.g. b.jpg before
    // a.jpg.
    return contents.sorted().reversed().toMutableList()
  }
  
  // Uses a folder in external media storage, falling back to internal files storage
  private fun findOutputDirectory(context: Context): File {
    val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
      File( it, context.resources.getString(2132017237) ).apply { mkdirs() }
    }
    // If there is no external media dir, or mkdirs could not create the folder, filesDir is used.
    return if ( mediaDir != null && mediaDir.exists() ) mediaDir else context.filesDir
  }
  
  companion object {
    
    @JvmStatic
    fun isJpegFile( file: File ): Boolean =
      file.name.substringAfterLast('.', "") == "jpg"
    
  }
  
}
