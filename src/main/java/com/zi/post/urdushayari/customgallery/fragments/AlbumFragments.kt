/*
 * Shows the folder list held by the activity-scoped PickPhotosViewModel in a vertical RecyclerView
 * and reports folder taps back to that view model. onCreateView inflates the binding, then
 * onViewCreated builds the adapter before it subscribes to hPickPhotosViewStateLd. Only
 * OnFoldersRetrieved states change the list, and every other state is ignored.
 */
package com.zi.post.urdushayari.customgallery.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.databinding.AlbumFragmentBinding
import com.zi.post.urdushayari.customgallery.PickPhotosViewModel
import com.zi.post.urdushayari.customgallery.PickPhotosViewState
import com.zi.post.urdushayari.customgallery.adapters.AlbumAdapter

class AlbumFragments : Fragment() {
    private lateinit var hAlbumFragmentBinding: AlbumFragmentBinding
    private lateinit var hAlbumAdapter: AlbumAdapter
    private val hPickPhotosViewModel: PickPhotosViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        hAlbumFragmentBinding = AlbumFragmentBinding.inflate(inflater, container, false)
        return hAlbumFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before hSubscribeObservers, because the observer writes into the lateinit
        // hAlbumAdapter that this call creates.
        hInitRecyclerView()
        hSubscribeObservers()
    }

    private fun hSubscribeObservers() {
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // gets the latest state again when the view is re-created.
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is PickPhotosViewState.OnFoldersRetrieved -> {
                    hSetupView(viewState)
                }
                is PickPhotosViewState.OnFoldersImagesRetrieved -> {
                }
                else -> {}
            }
        })
    }

    private fun hSetupView(viewState: PickPhotosViewState.OnFoldersRetrieved) {
        // A null folder list leaves whatever the adapter already shows.
        viewState.hFoldersList?.let { hAlbumAdapter.hSetData(it) }
    }

    private fun hInitRecyclerView() {
        // Each tapped item goes straight to hChangeFolder.
        hAlbumAdapter = AlbumAdapter {
            hPickPhotosViewModel.hChangeFolder(it)
        }
        hAlbumFragmentBinding.hAlbumRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = hAlbumAdapter
        }
    }

}
