/*
 * Feeds a ViewPager one page per photo file, resuming only the visible page; setFiles replaces the
 * list and refreshes the pager.
 */
package com.norvalix.photopose.photogallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.io.File

class PhotoGalleryAdapter(fragmentManager: FragmentManager)
  : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{
  
  private var files: List<File> = emptyList()
  
  override fun getCount(): Int =
    files.size
  
  override fun getItem(position: Int): Fragment =
    PhotoGalleryPageFragment.newInstance(files[position])
  
  /**
   * Every page counts as gone, so notifyDataSetChanged rebuilds them all and a deletion cannot
   * leave a stale page at its old index.
   */
  override fun getItemPosition(obj: Any): Int =
    POSITION_NONE
  
  fun setFiles(files: List<File>) {
    this.files = files
    notifyDataSetChanged()
  }
  
}
