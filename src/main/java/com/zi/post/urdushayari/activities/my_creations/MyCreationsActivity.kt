/*
 * Shows saved creations in a two-column grid: it sets the theme colours, then observes the view
 * model's image list and asks it to query. Each emission replaces the adapter with a new one built
 * over that list and registers this activity as its click callback. A tap passes the item's
 * display name to the adapter's showImage. Long taps are received but do nothing.
 */
package com.zi.post.urdushayari.activities.my_creations

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.urdushayari.R
import es.dmoral.prefs.Prefs

/**
 * Lists the images saved in Urdu_Shayari; a tap opens one in ShareActivity.
 */
class MyCreationsActivity : AppCompatActivity(), MyCreateionAdapter.GalleryAdapterCallback {

    private lateinit var recyclerView: RecyclerView
    /**
     * Null until the first list arrives; clicks come from the adapter's own rows, so onClick runs
     * only after it is set.
     */
    private var adapter: MyCreateionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_creations)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        findViewById<ImageView>(R.id.btnback).setOnClickListener { onBackPressed() }
        updateStyleLayoutAndroid()

        val viewModel = ViewModelProvider(this).get(MyCreationViewModel::class.java)
        viewModel.images.observe(this) { images ->
            adapter = MyCreateionAdapter(this, images)
            adapter!!.hSetupListeners(this)
            recyclerView.adapter = adapter
        }
        // Starts the query after the observer is attached; the grid fills when the view model
        // posts its list.
        viewModel.queryImages()
    }

    private fun updateStyleLayoutAndroid() {
        // A missing preference counts as dark theme.
        val isDarkTheme = Prefs.with(this).readBoolean("isDarkTheme", true)
        findViewById<ConstraintLayout>(R.id.mainBackgroundLayout).setBackgroundColor(
            ContextCompat.getColor(this, if (isDarkTheme) R.color.black else R.color.white)
        )
        findViewById<TextView>(R.id.title).setTextColor(
            ContextCompat.getColor(this, if (isDarkTheme) R.color.white else R.color.black)
        )
    }

    // ShareActivity takes "path" as a file name inside Urdu_Shayari.
    override fun onClick(v: View?, position: Int, model: MyCreationImage?) {
        // Only the display name is passed on, not the URI; the position argument is not used.
        adapter!!.showImage(model!!.getDisplayName())
    }

    // Selection is not used on this screen.
    override fun onLongClick(v: View?, position: Int, model: MyCreationImage?) {
    }
}
