/*
 * View holder that keeps the image card's binding for direct access to its views.
 */
package com.zi.post.urdushayari.customgallery.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zi.post.databinding.ItemImageCardBinding

class ImageVH(val binding: ItemImageCardBinding) : RecyclerView.ViewHolder(binding.root)
