/*
 * Hosts a photo picker screen: it reads the requested image count from the launching intent and
 * passes it, along with the intent, to a view model that fetches gallery photos. It then lays out
 * album and image fragments beside a horizontal strip of picked images. Clear, back, next and
 * thumbnail taps are forwarded to the view model. The activity reacts only to the view states that
 * the view model emits through LiveData. An editor that returns RESULT_OK closes the picker with
 * that result.
 */
package com.zi.post.urdushayari.customgallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.databinding.ActivityPickPhotosBinding
import com.zi.post.databinding.ClearListDialogBinding
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.customgallery.adapters.PickedImageAdapter
import com.zi.post.urdushayari.customgallery.fragments.AlbumFragments
import com.zi.post.urdushayari.customgallery.fragments.ImageFragments
import timber.log.Timber

class PickPhotosActivity : AppCompatActivity() {

    private lateinit var hActivityPhotoPickBinding: ActivityPickPhotosBinding
    private lateinit var hPickedImageAdapter: PickedImageAdapter
    private val hPickPhotosViewModel: PickPhotosViewModel by viewModels()
    /**
     * Stays 1 when the intent has no "EXTRA_IMAGE_COUNT" extra; the same value goes to the fetch
     * and to the next button.
     */
    private var EXTRA_IMAGE_COUNT: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Oncreate")
        super.onCreate(savedInstanceState)
        hActivityPhotoPickBinding =
            ActivityPickPhotosBinding.inflate(layoutInflater)
        setContentView(hActivityPhotoPickBinding.root)
        EXTRA_IMAGE_COUNT = intent.getIntExtra("EXTRA_IMAGE_COUNT", 1)
        Timber.d("extra count is ${EXTRA_IMAGE_COUNT}")
        // Runs on every onCreate, rotations included, against the same view model instance,
        // because viewModels() keeps it across configuration changes.
        hPickPhotosViewModel.hFetchGalleryPhotos(intent, EXTRA_IMAGE_COUNT)
        hInitAds()
        // After a rotation the fragment manager restores the fragments added the first time.
        if (savedInstanceState == null) hLoadFragments()
        // The adapter is a lateinit that hUpdateView uses, so it is built here before the
        // observers are subscribed.
        hInitRecyclerView()
        hSetupListeners()
        hSubscribeObservers()
    }

    private fun hSetupListeners() {
        hActivityPhotoPickBinding.hClearB.setOnClickListener {
            hShowDialogBox()
        }
        hActivityPhotoPickBinding.hActionBar.btnback.setOnClickListener {
            hPickPhotosViewModel.hGoBack()
        }
        hActivityPhotoPickBinding.hActionBar.hTvNext.setOnClickListener {
            hPickPhotosViewModel.hGoNext(this, EXTRA_IMAGE_COUNT)
        }
    }

    private fun hSubscribeObservers() {
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(this) {
            // Any other state type is ignored.
            when (it) {
                is PickPhotosViewState.OnImagePicked -> {
                    hUpdateView(it)
                }
                is PickPhotosViewState.OnLaunchInent -> {
                    hHandleGoBackEvent(it)
                }
                else -> {
                }
            }
        }
    }

    private fun hHandleGoBackEvent(onLaunchInent: PickPhotosViewState.OnLaunchInent) {
        // True opens the confirmation dialog and false finishes at once; null does neither. The
        // message and the intent are checked separately, so one state can both show a toast and
        // launch the editor.
        onLaunchInent.hGoBack?.let {
            if (it) hCreateExitDialog()
            else if (!it) {
                finish()
            }
        }
        onLaunchInent.hMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        onLaunchInent.hIntent?.let { hintent ->
            hSwapAndEditActivityLauncher.launch(hintent)
        }
    }

    private fun hUpdateView(pickPhotosViewState: PickPhotosViewState.OnImagePicked) {
        pickPhotosViewState.hPickedImage?.let { pickedImages ->
            hPickedImageAdapter.hSetData(pickedImages)
            // With three picked paths this reads as the selected string, then 3, then the image
            // string; the count is the list size.
            val selectedText =
                getString(R.string.selected) + " " + pickedImages.size + " " + getString(R.string.image)
            hActivityPhotoPickBinding.hTvSelectedImgTv.text = selectedText
        }

        pickPhotosViewState.hMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun hCreateExitDialog() {
        val inflater = LayoutInflater.from(this)
        val popupView: View =
            inflater.inflate(
                R.layout.gallery_go_back_dialog,
                null
            )

        // Both buttons dismiss the dialog, but only the yes button also finishes the activity.
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val alertDialog = builder.create()
        val yesbutton: Button = popupView.findViewById(R.id.yesbutton)
        val nobutton: Button = popupView.findViewById(R.id.nobuton)

        yesbutton.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        nobutton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(popupView)
        alertDialog.show()
    }

    private fun hInitRecyclerView() {
        // A tapped thumbnail sends its file path to the view model with true; the strip changes
        // only when the next OnImagePicked state arrives.
        hPickedImageAdapter = PickedImageAdapter { filePath ->
            hPickPhotosViewModel.hAddRemoveClearImages(filePath, true)
        }.apply {
            setHasStableIds(true)
        }
        hActivityPhotoPickBinding.hImagesRv.apply {
            this.layoutManager = LinearLayoutManager(
                this@PickPhotosActivity, RecyclerView.HORIZONTAL, false
            )
            // With no item animator, new data is drawn without change animations.
            itemAnimator = null
            this.adapter = this@PickPhotosActivity.hPickedImageAdapter
        }
    }

    private fun hLoadFragments() {
        supportFragmentManager.beginTransaction().apply {
            this.add(
                hActivityPhotoPickBinding.hAlbumFCV.id,
                AlbumFragments::class.java,
                null,
                null
            )
            this.add(
                hActivityPhotoPickBinding.hImageFCV.id,
                ImageFragments::class.java,
                null,
                null
            )
            // The two fragments are added in a single transaction, and commit attaches them later
            // rather than immediately.
            commit()
        }
    }

    private fun hInitAds() {
        MyApplication.hShowNativeBanner(hActivityPhotoPickBinding.hNativeAdView)
    }

    private fun hShowDialogBox() {
        val clearListDialogBinding = ClearListDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()
        clearListDialogBinding.yesbuttonClear.setOnClickListener {
            // The picked list is not changed here; the strip and counter update when the view
            // model emits a new state.
            hPickPhotosViewModel.hClearAllImages()
            alertDialog.dismiss()
        }
        clearListDialogBinding.nobuttonClear.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(clearListDialogBinding.root)
        alertDialog.show()
    }

    // Finishes with RESULT_OK when the launched editor reports success
    private val hSwapAndEditActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancel, leaves the picker open. The launcher is
            // registered as a field initializer, so registration happens before the activity
            // starts.
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                setResult(AppCompatActivity.RESULT_OK, Intent())
                finish()
            }
        }
}
