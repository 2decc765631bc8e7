/*
 * View holder that keeps the picked image card's binding for direct access to its views.
 */
package com.zi.post.urdushayari.customgallery.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zi.post.databinding.ItemPickedImageCardBinding

class PickedImageVH(val binding: ItemPickedImageCardBinding) : RecyclerView.ViewHolder(binding.root)
