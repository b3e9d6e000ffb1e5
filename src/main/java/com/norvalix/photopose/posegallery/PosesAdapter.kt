/*
 * Feeds a RecyclerView of pose photos. onCreateViewHolder builds a square, center-cropped image
 * cell. onBindViewHolder loads the photo at that position into the cell through Glide and attaches
 * a handler that passes the photo to the onClick lambda. setPhotos replaces the list that both
 * getItemCount and onBindViewHolder read.
 */
package com.norvalix.photopose.posegallery

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvalix.photopose.util.PhotoRequestListener
import com.norvalix.photopose.util.ResourceCallback
import com.norvalix.photopose.util.setClickHandler
import com.norvalix.photopose.model.Photo

class PosesAdapter(private var photos: List<Photo>, private val callback: ResourceCallback, val onClick: (photo: Photo) -> Unit) :
    RecyclerView.Adapter<PosesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = photos.size

    fun setPhotos(list: List<Photo>) {
        this.photos = list
        // With no finer change notice, every visible cell is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = photos[position]

        // Load the image using Glide
        Glide
            .with(holder.imageView)
            .asDrawable()
            .load("gs://bucket/${photo.path}")
            .placeholder(Color.DKGRAY.toDrawable())
            .listener(PhotoRequestListener(photo, callback))
            .into(holder.imageView)

        // This is set on every bind, so a recycled cell's handler refers to the photo it now
        // shows, not to the previous one.
        holder.imageView.setClickHandler(PhotoClickListener(this, photo))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val imageView = SquareImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        return ViewHolder(imageView)
    }


    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
