/*
 * Shows one photo per page: newInstance stores the file's absolute path in the arguments, onCreate
 * reads it back, and onViewCreated has Glide load it into a plain ImageView built in code.
 */
package com.norvalix.photopose.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File

class PhotoGalleryPageFragment : Fragment() {
  
  private var imagePath: String? = null
  
  override fun onCreate( savedInstanceState: Bundle? ) {
    super.onCreate( savedInstanceState )
    // Arguments are restored with the fragment when it is recreated, so the path survives where a
    // constructor parameter would not.
    imagePath = arguments?.getString( IMAGE_PATH_KEY )
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ImageView(requireContext())
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated( view, savedInstanceState )
    // Tying the request to this fragment lets Glide stop it when the page is destroyed.
    Glide.with( this )
      .load( imagePath )
      .into( view as ImageView )
  }
  
  companion object {
    
    private const val IMAGE_PATH_KEY = "image_path"
    
    fun newInstance( image: File ): PhotoGalleryPageFragment =
      PhotoGalleryPageFragment()
        .apply {
        arguments = Bundle().apply { putString( IMAGE_PATH_KEY, image.absolutePath ) }
      }
    
  }
  
}
