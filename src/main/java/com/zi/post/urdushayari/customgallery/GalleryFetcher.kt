/*
 * Reads every image row from MediaStore and groups the images into GalleryFolders keyed by bucket
 * id. Each folder collects the file paths and content URIs of its images. One pass over the cursor
 * creates a folder for the first image seen in a bucket and appends the later images to it. A
 * query failure is logged, and the method returns the folders built up to that point, which may be
 * none.
 */
package com.zi.post.urdushayari.customgallery

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

import timber.log.Timber

object GalleryFetcher {
    fun hFetchGalleryFiles(hContext: Context): List<GalleryFolders> {
        // Keyed by bucket id. Because this is a HashMap, the order of the returned folders is
        // unspecified.
        val folders: MutableMap<Long?, GalleryFolders> =
            HashMap()
        val projection =
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
            )
        val selection = ""
        val selectionArgs: Array<String>? = null
        val sortOrder = ""
        val galleryImageUris = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        try {
            // If the query returns null, the block is skipped and an empty list is returned. use
            // closes the cursor even if reading it throws.
            hContext.contentResolver.query(
                galleryImageUris, projection, selection, selectionArgs, sortOrder
            )?.use { cursor ->
                val indexId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val indexBucketId =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val indexBucket =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val indexDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val indexSize = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val indexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(indexId)
                    val galleryFolderName = cursor.getString(indexBucket)
                    val folderId = cursor.getLong(indexBucketId)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    val displayName = cursor.getString(indexDisplayName)
                    val file_size = cursor.getString(indexSize)
                    val path = cursor.getString(indexData)
                    // The display name and size stored on a folder come from the first image seen
                    // in its bucket.
                    val galleryImageFolder = GalleryFolders(
                        displayName, galleryFolderName, folderId, file_size
                    )
                    // For example, rows in buckets 7, 7 and 9 give two folders: bucket 7 holds two
                    // paths and two URIs, and bucket 9 holds one of each.
                    val tempFolder = folders[galleryImageFolder.hFolderId]
                    if (tempFolder == null) {
                        galleryImageFolder.hImagePathsList.add(path.toString())
                        galleryImageFolder.hImageUrisList.add(contentUri.toString())
                        // getLong never returns null, so the !! on the folder id cannot fail here.
                        folders[galleryImageFolder.hFolderId!!] = galleryImageFolder
                    } else {
                        tempFolder.hImagePathsList.add(path.toString())
                        tempFolder.hImageUrisList.add(contentUri.toString())
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Errors are only logged at debug level, so callers cannot tell a partial result from
            // a complete one.
            Timber.d("Exception ${e.message}")
        }
        return folders.values.toMutableList()
    }
}
