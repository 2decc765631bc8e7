/*
 * Shows one card per image path, loading each with Glide. Tapping a thumbnail passes that path,
 * not its position, to the callback. hSetData swaps in a new list and rebinds every row.
 */
package com.zi.post.urdushayari.customgallery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zi.post.databinding.ItemImageCardBinding
import com.zi.post.urdushayari.customgallery.viewholders.ImageVH

class ImageAdapter(val hImageAdapterCallback: (String) -> Unit) :
        RecyclerView.Adapter<ImageVH>() {

    private var hImageList: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val lBinding =
                ItemImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageVH(lBinding)
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        val lItem = hImageList[position]
        val lBinding = holder.binding
        with(lBinding) {
            Glide.with(thumbnail.context).load(lItem).into(thumbnail)
            thumbnail.setOnClickListener { hImageAdapterCallback(lItem) }
        }
    }

    override fun getItemCount(): Int = hImageList.size

    /**
     * show and hide are member extensions on View, so they can only be called where an
     * ImageAdapter is the receiver in scope; hide uses GONE, so the view also gives up its layout
     * space.
     */
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun hSetData(list: List<String>) {
        hImageList = list
        notifyDataSetChanged()
    }
}
