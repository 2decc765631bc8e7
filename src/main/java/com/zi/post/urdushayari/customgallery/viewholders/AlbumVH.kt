/*
 * View holder that keeps the album card's binding for direct access to its views.
 */
package com.zi.post.urdushayari.customgallery.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zi.post.databinding.ItemAlbumCardBinding

class AlbumVH(val binding: ItemAlbumCardBinding) : RecyclerView.ViewHolder(binding.root)
