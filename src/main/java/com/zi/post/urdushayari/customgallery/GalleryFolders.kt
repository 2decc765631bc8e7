package com.zi.post.urdushayari.customgallery

/**
 * One MediaStore bucket. The path list and the URI list are filled together, so index i of each
 * names the same image.
 */
data class GalleryFolders(
    var hDisplayName: String?,
    var hFolderName: String?,
    var hFolderId: Long?,
    var hFileSize: String?
) {
    val hImagePathsList: MutableList<String> = mutableListOf()
    val hImageUrisList: MutableList<String> = mutableListOf()
}
