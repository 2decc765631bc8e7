/*
 * Lists the picked image paths as small thumbnails, each with a cancel button. The adapter removes
 * nothing itself: the cancel button only reports the path, so the callback's owner must drop that
 * path and call hSetData again for the row to disappear.
 */
package com.zi.post.urdushayari.customgallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zi.post.databinding.ItemPickedImageCardBinding
import com.zi.post.urdushayari.customgallery.viewholders.PickedImageVH

class PickedImageAdapter(private val hOnPickedImageCallBack: (String) -> Unit) : RecyclerView.Adapter<PickedImageVH>() {

    private var hPickedImageList: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickedImageVH {
        val lBinding = ItemPickedImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickedImageVH(lBinding)
    }

    override fun onBindViewHolder(pickedImageVh: PickedImageVH, position: Int) {
        val lImagePath = hPickedImageList[position]

        val lBinding = pickedImageVh.binding
        with(lBinding) {
            // Crops the image to fill the view and asks Glide for a 200 by 200 pixel result, so a
            // large photo is decoded at that small size instead of at full size.
            val requestOptions = RequestOptions()
                .centerCrop()
                .override(200, 200)

            Glide.with(thumbnail.context)
                .load(lImagePath)
                .apply(requestOptions)
                .into(thumbnail)

            // Reports the path rather than the position, so the owner can remove the matching
            // entry even after rows have shifted.
            ivCancel.setOnClickListener { hOnPickedImageCallBack(lImagePath) }
        }
    }

    override fun getItemCount(): Int {
        return hPickedImageList.size
    }

    fun hSetData(list: List<String>) {
        hPickedImageList = list
        notifyDataSetChanged()
    }
}
