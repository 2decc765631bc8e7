/*
 * Sealed set of results: the folders found, one folder's image paths, the picked image paths with
 * an optional message, or an intent to launch plus a go-back flag and message; every field is
 * nullable and defaults to null.
 */
package com.zi.post.urdushayari.customgallery

import android.content.Intent

sealed class PickPhotosViewState {
    data class OnFoldersRetrieved(val hFoldersList: List<GalleryFolders>? = null) : PickPhotosViewState()

    data class OnFoldersImagesRetrieved(val hImagesList: List<String>? = null) : PickPhotosViewState()

    data class OnImagePicked(
        var hPickedImage: List<String>? = null,
        var hMessage: String? = null
    ) : PickPhotosViewState()

    data class OnLaunchInent(
        var hIntent: Intent? = null,
        var hGoBack: Boolean? = null,
        var hMessage: String? = null
    ) : PickPhotosViewState()
}
