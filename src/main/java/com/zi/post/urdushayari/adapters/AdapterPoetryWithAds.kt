/*
 * Lists poems and opens the editor when one is tapped. The row layout, dark or light, comes from
 * the stored "isDarkTheme" preference, while the text colour comes from the constructor flag. Each
 * item is cast to PoetryModel. Sample poems have dashes turned into line breaks before display. A
 * tap sends the position and the shown text to the callback.
 */
package com.zi.post.urdushayari.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.models.PoetryModel
import com.zi.post.urdushayari.utils.CustomTextView
import es.dmoral.prefs.Prefs

class AdapterPoetryWithAds (
    var context: Context,
    private  val dataSet: ArrayList<Any>,
    var isDarkTheme: Boolean,
    private val callBackCategory: CallBackCategory,

)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The preference defaults to true, so the dark layout is used until a value is stored.
        // This is read separately from the isDarkTheme property.
        val itemView = if (Prefs.with(context).readBoolean("isDarkTheme", true)) {
            LayoutInflater.from(context).inflate(R.layout.row_poetry, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.row_poetry_light, parent, false)
        }
        return ViewHolder(itemView)




    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewHolder =
            viewHolder as ViewHolder

        // Every element must be a PoetryModel despite the list's Any type; any other item throws
        // ClassCastException here.
        val model = dataSet.get(position) as  PoetryModel

        if(isDarkTheme) {
          holder.poem.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.poem.setTextColor(context.resources.getColor(R.color.black))
        }



        if(model.fromSample) {
            var poemText: String = model.poem
             // For example, "line one-line two" becomes "line one\nline two".
             poemText = poemText.replace("-", "\n")
            holder.poem.text = poemText

        } else
            holder.poem.text = model.poem
        holder.itemView.setOnClickListener( View.OnClickListener {
            // Reads the text from the view, so sample poems reach the editor with their line
            // breaks. Position is the one from this bind.
            callBackCategory.goTOEditor1(position, holder.poem.text.toString())
        } )


    }


    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        ) {

        var poem: TextView = itemView.findViewById(R.id.poem)

        var poem_number: CustomTextView? = null

    }


    override fun getItemCount(): Int {
        return dataSet.size
    }

    interface CallBackCategory {
        fun goTOEditor1(position: Int, title: String?)

    }








}
