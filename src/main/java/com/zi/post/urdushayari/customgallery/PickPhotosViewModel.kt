/*
 * Backs a gallery photo-picking screen: hFetchGalleryPhotos stores the pick limit, then loads
 * folders on an IO coroutine and posts the folder list followed by the first folder's images.
 * Every state change goes into one MutableLiveData that views observe through
 * hPickPhotosViewStateLd. Picks flow through hAddRemoveClearImages, then the premium check, then
 * hAddImageToList, which edits hPickedImageList and posts it inside OnImagePicked. hGoNext returns
 * the picks to the caller. hFetchGalleryPhotos must run first, because until then imgCount stays 0
 * and every add is refused.
 */
package com.zi.post.urdushayari.customgallery

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zi.post.urdushayari.utils.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PickPhotosViewModel(application: Application) :
    AndroidViewModel(application) {

    private val hPickPhotosViewStateMld: MutableLiveData<PickPhotosViewState> =
        MutableLiveData()
    /**
     * Observers of this LiveData receive each value posted to hPickPhotosViewStateMld while they
     * are active.
     */
    val hPickPhotosViewStateLd: LiveData<PickPhotosViewState> = liveData {
        emitSource(hPickPhotosViewStateMld)
    }

    private var hAllFolderList : List<GalleryFolders> = listOf<GalleryFolders>()
    /**
     * Maximum number of picks and also the minimum hGoNext requires.
     */
    private var imgCount: Int = 0
    private var hSelectedFolder: GalleryFolders? = null
    private var hSelectedFoldersImagesList: List<String>? = null
    private var hPickedImageList: MutableList<String> = mutableListOf()
    private var isFromEditorActivity : Boolean = false

    private val hSharedPrefs: SharedPrefs = SharedPrefs(getApplication())



    fun hFetchGalleryPhotos(intent: Intent, imgCount: Int) {

        this.imgCount = imgCount
        Timber.d("extra img count is ${this.imgCount}")
        // Falls back to false when the extra is missing.
        isFromEditorActivity = intent.getBooleanExtra("isFromEditorActivity", false)
        hGetFilesFromGallery()
    }


    private fun hGetFilesFromGallery() {

        // Runs off the main thread, which is why results are sent with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {


            val startTime = System.currentTimeMillis()
            hAllFolderList =
                GalleryFetcher.hFetchGalleryFiles(getApplication<Application>())

            hSetSelectedFolderNimageList()

            val elapsedTime = System.currentTimeMillis() - startTime

            // Integer division yields whole seconds, so 1800 ms logs as 1.
            Timber.d("Fetch Time is ${elapsedTime / 1000}")

        }

    }

    /**
     * The default position 0 picks the first folder on the initial load; with an empty folder list
     * nothing is posted.
     */
    private suspend fun hSetSelectedFolderNimageList(hPosition: Int = 0) {

        if (hAllFolderList.isNotEmpty()) {

            hSelectedFolder = hAllFolderList[hPosition]

            hSelectedFoldersImagesList = hSelectedFolder?.hImagePathsList

            // postValue keeps only the latest pending value, so spacing the two posts stops the
            // images state from replacing the folders state before observers see it.
            delay(500)

            hPickPhotosViewStateMld.postValue(
                PickPhotosViewState.OnFoldersRetrieved(
                    hAllFolderList
                )
            )

            delay(150)

            hPickPhotosViewStateMld.postValue(
                PickPhotosViewState.OnFoldersImagesRetrieved(
                    hSelectedFoldersImagesList
                )
            )

        }

    }


    fun hChangeFolder(hPosition: Int) {
        hChangeFoldernUpdateImages(hPosition)
    }

    private fun hChangeFoldernUpdateImages(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            hSetSelectedFolderNimageList(position)
        }
    }

    fun hAddRemoveClearImages(
        hPickedImage: String,
        hRemoveImage: Boolean = false,
        hClearAll: Boolean = false
    ) {

        hCheckForPremium(hPickedImage, hRemoveImage, hClearAll)

    }

    private fun hCheckForPremium(
        hPickedImage: String?,
        hRemoveImage: Boolean,
        hClearAll: Boolean
    ) {
        // Each request gets a fresh state, so a message from an earlier pick never carries over.
        var hOnImagePicked = PickPhotosViewState.OnImagePicked()

        // Non-premium users get a notice once 21 images are picked
        if (!hSharedPrefs.isPremium()) {
            // The message is set only when the count is exactly 21.
            if (hPickedImageList.size == 21) {
                hOnImagePicked.hMessage = "Please purchase premium to add more images"
            }
        }
        hAddImageToList(hPickedImage, hRemoveImage, hClearAll, hOnImagePicked)
    }

    private fun hAddImageToList(
        hPickedImage: String? = null,
        hRemoveImage: Boolean = false,
        hClearAll: Boolean = false,
        hOnImagePicked: PickPhotosViewState.OnImagePicked
    ) {

        // With a message set, hClearAll is ignored and the add or remove still runs, so a
        // non-premium user with 21 picks who asks to clear gets a toggle instead.
        if (hOnImagePicked.hMessage == null) {
            if (hClearAll) {
                hRemoveAllImages(hOnImagePicked)
            } else {
                hAddRemoveImage(hPickedImage, hRemoveImage)
            }
        } else {
            hAddRemoveImage(hPickedImage, hRemoveImage)
        }

        hOnImagePicked.hPickedImage = hPickedImageList

        hPickPhotosViewStateMld.postValue(hOnImagePicked)
    }



    // With hRemoveImage set, a picked image is removed and an unpicked one is added
    private fun hAddRemoveImage(hPickedImage: String?, hRemoveImage: Boolean) {
        hPickedImage?.let {

            if (hRemoveImage) {
                // Acts as a toggle. With imgCount 3 and three images picked, tapping a new image
                // shows the toast and leaves the list as it is, while tapping a picked one removes
                // it.
                if (hPickedImageList.contains(hPickedImage)) {
                    hPickedImageList.remove(hPickedImage)
                } else {
                    if (hPickedImageList.size >= imgCount) {
                        Timber.d("extra img count is $imgCount")
                        Timber.d("picked img count is $hPickedImageList")
                        Toast.makeText(
                            getApplication(),
                            "Please Select $imgCount image(s)",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        hPickedImageList.add(hPickedImage)
                    }
                }
            } else {

                // Without the toggle flag, nothing checks whether the path is already in the list,
                // so the same path can be added twice while below the limit.
                if (hPickedImageList.size >= imgCount) {
                    Timber.d("extra img count is $imgCount")
                    Timber.d("picked img count is $hPickedImageList")
                    Toast.makeText(
                        getApplication(),
                        "Please Select $imgCount image(s)",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    hPickedImageList.add(hPickedImage)
                }
            }

        }
    }

    private fun hRemoveAllImages(hOnImagePicked: PickPhotosViewState.OnImagePicked) {
        if (hPickedImageList.isNotEmpty()) {
            hPickedImageList.clear()
        } else {
            // The empty-list case is reported through the posted state instead of being silently
            // ignored.
            hOnImagePicked.hMessage = "No Image Selected"
        }
    }

    fun hClearAllImages() {
        // Goes straight to the list logic, so clearing skips the premium check and passes no
        // image.
        hAddImageToList(hClearAll = true, hOnImagePicked = PickPhotosViewState.OnImagePicked())
    }

    fun hGoBack(){
        hCreateGoBackIntent()
    }

    private fun hCreateGoBackIntent(){
        val launchState = PickPhotosViewState.OnLaunchInent()
        // The view reads hGoBack from the posted state and carries out the navigation itself.
        launchState.hGoBack = true
        hPickPhotosViewStateMld.postValue(launchState)
    }

    fun hGoNext(activity: Activity, hImageCount: Int) {

        val launchState = PickPhotosViewState.OnLaunchInent()

        // With imgCount 3, two picks post a message. Three picks set RESULT_OK with the list
        // converted under "selectedImages" and finish the activity, and a state with no message is
        // still posted.
        if (hPickedImageList.isNotEmpty()) {

            if (hPickedImageList.size < imgCount) {
                launchState.hMessage = "Please select atleast $imgCount image"
            } else {
                val intent = Intent()
                intent.putExtra(
                    "selectedImages",
                    ConverstionUtils.hConvertListToString(hPickedImageList)
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

        } else {
            launchState.hMessage = "Please select atleast one image"
        }

        hPickPhotosViewStateMld.postValue(launchState)

    }



}
