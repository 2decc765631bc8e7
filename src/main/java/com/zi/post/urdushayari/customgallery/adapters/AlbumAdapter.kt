/*
 * Shows gallery folders as RecyclerView cards with the folder name, its image count and its first
 * image as a thumbnail. hSetData replaces the list and rebinds every row, and tapping a thumbnail
 * passes that row's position to the callback.
 */
package com.zi.post.urdushayari.customgallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zi.post.databinding.ItemAlbumCardBinding
import com.zi.post.urdushayari.customgallery.GalleryFolders
import com.zi.post.urdushayari.customgallery.viewholders.AlbumVH

class AlbumAdapter(val hAlbumAdapterCallback: (Int) -> Unit) :
        RecyclerView.Adapter<AlbumVH>() {

    private var hGalleryFoldersList: List<GalleryFolders> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumVH {
        val lBinding =
                ItemAlbumCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumVH(lBinding)
    }

    override fun onBindViewHolder(albumVh: AlbumVH, position: Int) {
        val lItem = hGalleryFoldersList[position]
        val lBinding = albumVh.binding
        lBinding.run {
            title.text = lItem.hFolderName
            count.text = "${lItem.hImagePathsList.size}"
            with(lBinding) {
                // Uses the first path as the thumbnail, so each folder given to hSetData needs at
                // least one image path, or binding throws IndexOutOfBoundsException.
                val thumb = lItem.hImagePathsList[0]
                Glide.with(thumbnail.context).load(thumb).into(thumbnail)
                // Passes the position captured at bind time; notifyDataSetChanged in hSetData
                // rebinds every row, which refreshes it.
                thumbnail.setOnClickListener { hAlbumAdapterCallback(position) }
            }
        }
    }

    override fun getItemCount() = hGalleryFoldersList.size

    fun hSetData(hFoldersList: List<GalleryFolders>) {
        hGalleryFoldersList = hFoldersList
        notifyDataSetChanged()
    }
}
