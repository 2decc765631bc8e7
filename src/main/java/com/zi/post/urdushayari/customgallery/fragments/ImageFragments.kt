/*
 * Shows the images of the current folder in a three-column grid and sends image taps to the
 * activity-scoped PickPhotosViewModel. onCreateView inflates the binding, then onViewCreated
 * builds the adapter before it observes hPickPhotosViewStateLd, because the observer writes into
 * that lateinit adapter. Only OnFoldersImagesRetrieved states change the grid, and each non-null
 * list replaces the adapter's data.
 */
package com.zi.post.urdushayari.customgallery.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zi.post.databinding.ImageFragmentsBinding
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.customgallery.PickPhotosViewModel
import com.zi.post.urdushayari.customgallery.PickPhotosViewState
import com.zi.post.urdushayari.customgallery.adapters.ImageAdapter

class ImageFragments : Fragment() {
    private lateinit var hImageFragmentsBinding: ImageFragmentsBinding
    private lateinit var hImageAdapter: ImageAdapter
    private val hPickPhotosViewModel: PickPhotosViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        hImageFragmentsBinding = ImageFragmentsBinding.inflate(inflater, container, false)
        return hImageFragmentsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hInitRecyclerView()
        hSubscribeObservers()
    }

    private fun hSubscribeObservers() {
        // Folder-list states and any other states fall into the empty else, so they leave the
        // current images untouched. Scoping to viewLifecycleOwner stops updates after the view is
        // gone.
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is PickPhotosViewState.OnFoldersImagesRetrieved -> {
                    hSetupView(viewState)
                }
                else -> {}
            }
        })
    }

    private fun hSetupView(viewState: PickPhotosViewState.OnFoldersImagesRetrieved) {
        // A null image list keeps the images already shown.
        viewState.hImagesList?.let { hImageAdapter.hSetData(it) }
    }


    private fun hInitRecyclerView() {
        hImageAdapter = ImageAdapter {
            // The fragment itself makes no selection decision, because every tapped item is handed
            // to hAddRemoveClearImages.
            hPickPhotosViewModel.hAddRemoveClearImages(it)
        }
        hImageFragmentsBinding.hImagesRv.apply {
            // Three spans per row, so 10 images fill four rows, and the last row holds one cell.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = hImageAdapter
            // Runs R.anim.layout_animation on the grid's children as the RecyclerView lays them
            // out.
            layoutAnimation= AnimationUtils.loadLayoutAnimation(context,R.anim.layout_animation)
        }
    }
}
