/*
 * Loads an image from a file path passed in the intent into a crop view, and lets the user flip,
 * rotate and crop it. It then writes the cropped bitmap to a timestamped file. The save runs as
 * one coroutine in three steps: show the loading panel on the main thread, write the file on the
 * IO dispatcher, then act on the result back on the main thread. The isFromHome flag decides the
 * exit: open PhotoEditorActivity with the saved path, or hand the path back to the caller as a
 * result.
 */
package com.zi.post.urdushayari.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.theartofdev.edmodo.cropper.CropImageView
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.utils.FileUtils
import es.dmoral.prefs.Prefs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropActivity : AppCompatActivity() {

    private lateinit var cropImageView: CropImageView
    /**
     * Stays false if reading the "path" extra throws, because the throw happens before the
     * "fromHome" extra is read.
     */
    var isFromHome: Boolean = false
    private lateinit var loadingProgressLL: LinearLayout
    private lateinit var mainBackgroundLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        cropImageView = findViewById(R.id.cropImageView)
        loadingProgressLL = findViewById(R.id.loadingProgressLL)
        mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout)

        try {
            val imagePath = intent.getStringExtra("path")
            // The !! throws when the "path" extra is missing; the catch shows a toast and leaves
            // the activity open with an empty crop view.
            cropImageView.setImageUriAsync(Uri.fromFile(File(imagePath!!)))
            isFromHome = intent.getBooleanExtra("fromHome", false)
        } catch (e: Exception) {
            Toast.makeText(this, "something went wrong, please try later", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }

        // With no stored preference the dark colours are used, since the default passed here is
        // true.
        if (Prefs.with(this).readBoolean("isDarkTheme", true)) {
            mainBackgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            loadingProgressLL.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        } else {
            mainBackgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            loadingProgressLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    fun applyCrop(view: View?) {
        // A null cropped bitmap is dropped by asyncSaveFile, so nothing is saved or shown in that
        // case.
        asyncSaveFile(cropImageView.croppedImage)
    }

    /**
     * Saving Bitmap...
     */
    fun storeImage(imageData: Bitmap?, filename: String): String {

        val newFile = FileUtils.getNewFile(this, FileUtils.CROP_FOLDER, filename)

        // The returned string becomes the path sent onward by onPostExecute; an empty or null
        // result stops navigation there.
        return FileUtils.saveImageToGallery(this, newFile, imageData!!, 100, true, true)
    }

    fun applyFlip(view: View?) {
        cropImageView.flipImageHorizontally()
    }

    /**
     * Each tap turns the image a quarter turn further clockwise.
     */
    fun applyRotate(view: View?) {
        cropImageView.rotateImage(90)
    }

    fun backPressBtn(view: View?) {
        onBackPressed()
    }

    /**
     * Async File Save...
     */
    private fun asyncSaveFile(cropped: Bitmap?) {
        if (cropped == null)
            return

        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed mid-save and no navigation follows.
        lifecycleScope.launch {
            onPreExecute()
            val filename =
                doInBackground(cropped)
            onPostExecute(filename)
        }

    }

    private suspend fun onPreExecute() {
        withContext(Dispatchers.Main) {
            loadingProgressLL.visibility = View.VISIBLE
        }
    }

    private suspend fun doInBackground(bitmap: Bitmap): String {
        return withContext(Dispatchers.IO) {
            // Names are precise only to the second, so two crops saved within the same second get
            // the same base name.
            val df = SimpleDateFormat("dd-MMM-yyyy HH_mm_ss aaa", Locale.getDefault())
            val fileName = "Img-" + df.format(Date())
            storeImage(bitmap, fileName)
        }
    }

    private suspend fun onPostExecute(filename: String?) {
        withContext(Dispatchers.Main) {

            if (filename == null || filename == "") {
                return@withContext
            }

            // Avoids starting a new screen or setting a result when the activity is already
            // closing, for example after back was pressed during the save.
            if (!isFinishing) {
                if (isFromHome) {
                    val intent = Intent(this@CropActivity, PhotoEditorActivity::class.java)
                    intent.putExtra("path", filename)
                    intent.putExtra("fromHome", isFromHome)
                    // The editor is told it was not opened for a crop result, while the result
                    // branch below sets this flag to true.
                    intent.putExtra("isFromCropActivity", false)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent()
                    intent.putExtra("path", filename)
                    intent.putExtra("isFromCropActivity", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
