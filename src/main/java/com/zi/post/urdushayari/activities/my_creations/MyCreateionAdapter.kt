/*
 * Shows a grid of saved creation images and tracks which rows the user has selected. Each bind
 * first applies the selected or unselected look from a position-keyed selection map, then loads
 * the image and wires clicks only when the display name has an accepted image extension. Clicks
 * and long clicks go to the callback passed to hSetupListeners, so that must be called before any
 * row is tapped. toggleSelection and clearSelections change the map and ask RecyclerView to
 * rebind, which redraws the selection look. showImage opens ShareActivity for a file path.
 */
package com.zi.post.urdushayari.activities.my_creations

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.activities.ShareActivity

class MyCreateionAdapter(var context: Context, var dataSet: List<MyCreationImage>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * Null until hSetupListeners runs, and the row listeners dereference it with !!, so a tap
     * before setup throws.
     */
    private var hGalleryAdapterCallback: GalleryAdapterCallback? = null
    /**
     * Keys are adapter positions. A deselected position is deleted, not stored as false, so size()
     * equals the number of selected rows.
     */
    private val selected_items = SparseBooleanArray()
    /**
     * Compared against the lowercased display name with endsWith, so "Poem.JPG" matches "jpg".
     */
    private val okFileExtensions: Array<String> = arrayOf("jpg", "png", "gif", "jpeg")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.row_gallery, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = viewHolder as ViewHolder
        // Runs before the extension check, so rows whose names are filtered out still show their
        // selection state.
        toggleCheckedIcon(holder, position)
        val image = dataSet.get(position)


        // Only names ending in one of these extensions get an image, name and listeners in this
        // bind; the others are cleared of what a recycled holder showed before.
        Glide.with(context).clear(holder.prev_img)
        holder.file_name.setText("")
        holder.optionbtn.setOnClickListener(null)
        holder.prev_img.setOnClickListener(null)
        holder.prev_img.setOnLongClickListener(null)
        // For example, "Sher.PNG" lowercases to "sher.png", which ends with "png", so it gets an
        // image, a name and listeners. "notes.txt" matches nothing and stays cleared.
        for (extension in okFileExtensions) {
            if (image.getDisplayName().lowercase().endsWith(extension)) {

                Glide.with(context).load(image.imageUri).into(holder.prev_img)
                holder.file_name.setText(image.getDisplayName())
                // The listeners capture the position and item from this bind and pass them to the
                // callback.
                holder.optionbtn.setOnClickListener { view ->
                    hGalleryAdapterCallback!!.onClick(view, position, image)
                }
                holder.prev_img.setOnClickListener(View.OnClickListener {
                    hGalleryAdapterCallback!!.onClick(it, position, image)
                })
                holder.prev_img.setOnLongClickListener(View.OnLongClickListener {
                    hGalleryAdapterCallback!!.onLongClick(it, position, image)
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire.
                    true
                })
            }
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var  prev_img: ImageView =itemView.findViewById(R.id.image_preview)
        var  file_name:TextView=itemView.findViewById(R.id.file_name)
        var linearLayout=itemView.findViewById<ConstraintLayout>(R.id.linearLayout)
        var indictaor=itemView.findViewById<ImageView>(R.id.indictaor)
        var optionbtn=itemView.findViewById<ImageView>(R.id.optionbtn)
    }


    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Passes the path under "path" and a "fromCreationScreen" flag of true to ShareActivity,
     * started from the adapter's context.
     */
    fun showImage(filePath:String) {


        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("path",filePath)
        intent.putExtra("fromCreationScreen",true)
        context.startActivity(intent)
    }

    fun hSetupListeners(callback: GalleryAdapterCallback?) {
        hGalleryAdapterCallback = callback
    }

    /**
     * On Marshmallow and newer, the tint goes on the row's foreground; older versions change the
     * background instead. A selected row shows the indicator and hides the option button, and an
     * unselected row does the reverse.
     */
    private fun toggleCheckedIcon(holder: ViewHolder, position: Int) {
        if (selected_items[position, false]) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.linearLayout.setForeground(ColorDrawable(ContextCompat.getColor(context, R.color.transparent_white_color)))
            } else holder.linearLayout.setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))) //Used for pre-Marshmallow devices
            holder.indictaor.setVisibility(View.VISIBLE)
            holder.optionbtn.setVisibility(View.GONE)
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.linearLayout.setForeground(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
            } else holder.linearLayout.setBackground(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent))) //Used for pre-Marshmallow devices

            holder.indictaor.setVisibility(View.GONE)
            holder.optionbtn.setVisibility(View.VISIBLE)
        }
    }

    fun toggleSelection(pos: Int) {
        // For example, toggling position 3 twice first stores 3→true and then deletes it, leaving
        // the count where it started.
        if (selected_items[pos, false]) selected_items.delete(pos) else selected_items.put(pos, true)
        // Rebinds only this row, which reruns toggleCheckedIcon for it.
        notifyItemChanged(pos)
    }

    fun clearSelections() {
        selected_items.clear()
        // Any row might have been selected, so every visible row is rebound to drop its overlay.
        notifyDataSetChanged()
    }

    val selectedItemCount: Int
        get() = selected_items.size()

    /**
     * The positions come back in the map's ascending key order. Selecting 5 and then 2 gives [2,
     * 5].
     */
    val selectedItems: List<Int>
        get() {
            val items: MutableList<Int> = ArrayList(selected_items.size())
            for (i in 0 until selected_items.size()) {
                items.add(selected_items.keyAt(i))
            }
            return items
        }


    /* Callbacks */
    interface GalleryAdapterCallback {
        fun onClick(v: View?, position: Int, model: MyCreationImage?)
        fun onLongClick(v: View?, position: Int, model: MyCreationImage?)
    }


}
