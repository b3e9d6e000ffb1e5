/*
 * Shows the stored photos in a swipeable pager with share and delete buttons. A ViewModel scoped
 * to this fragment holds the file list, and each change is pushed into the pager adapter while the
 * pager, buttons and empty-state image are toggled. The share and delete handlers act on the
 * pager's current index, which matches that file's index in the ViewModel's list because the
 * adapter shows the list in order.
 */
package com.norvalix.photopose.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.norvalix.photopose.databinding.FragmentPhotoGalleryBinding
import kotlin.LazyThreadSafetyMode
import com.bumptech.glide.autoCleared
import com.bumptech.glide.observeValue

class PhotoGalleryFragment : Fragment() {
  
  private var binding: FragmentPhotoGalleryBinding by autoCleared()
  
  /**
   * Resolves to the fragment itself, so the ViewModel lives in this fragment's own store; NONE
   * skips locking because only the main thread reads it.
   */
  private val viewModelOwner: Lazy<ViewModelStoreOwner> =
    lazy(LazyThreadSafetyMode.NONE) { this }
  
  private val photosViewModel: PhotosViewModel by createViewModelLazy(
    PhotosViewModel::class,
    { viewModelOwner.value.viewModelStore },
    DefaultCreationExtrasProvider( viewModelOwner ),
    DefaultViewModelFactoryProvider( this, viewModelOwner ),
  )
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPhotoGalleryBinding.inflate( inflater, container, false )
    return binding.root
  }
  
  override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
    super.onViewCreated( view, savedInstanceState )
    
    // A local copy, so the observer lambda keeps this view's binding instead of reading the
    // delegated property on each update.
    val binding = binding
    
    val photoGalleryAdapter = PhotoGalleryAdapter( childFragmentManager )
    
    with( binding ) {
      // Keeps two pages alive on each side of the current one.
      viewPager.offscreenPageLimit = 2
      viewPager.adapter            = photoGalleryAdapter
    }
    
    photosViewModel.files.observeValue( this ) { files ->
      photoGalleryAdapter.setFiles(files)
      
      with( binding ) {
        // With an empty list the pager hides, both buttons disable so no index is looked up in an
        // empty list, and the empty-state image shows.
        viewPager.visibility        = if ( files.isNotEmpty() ) View.VISIBLE else View.GONE
        buttonShare.isEnabled       = files.isNotEmpty()
        buttonDelete.isEnabled      = files.isNotEmpty()
        imageViewEmptyState.visibility = if ( files.isEmpty() ) View.VISIBLE else View.GONE
      }
    }
    
    binding.buttonShare.setOnClickListener( PhotoGalleryClickListener( this, binding, 0 ) )
    
    binding.buttonDelete.setOnClickListener( PhotoGalleryClickListener( this, binding, 1 ) )
    
  }
  
  companion object {
    
    @JvmStatic
    fun onShareClick( fragment: PhotoGalleryFragment, binding: FragmentPhotoGalleryBinding, view: View ) {
      fragment.photosViewModel.shareFileAt( binding.viewPager.currentItem )
    }
    
    @JvmStatic
    fun onDeleteClick( fragment: PhotoGalleryFragment, binding: FragmentPhotoGalleryBinding, view: View ) {
      fragment.photosViewModel.removeFileAt( binding.viewPager.currentItem )
    }
    
  }
}
