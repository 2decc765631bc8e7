/*
 * Shows one saved image in a zoomable PhotoView, using the file name passed in the "path" extra.
 * The name is resolved inside the folder FileUtils gives for URDU_SHAYRI and its file name is
 * shown as text. The image is loaded only when the file exists and FileUtils accepts it as an
 * image; otherwise the view stays empty.
 */
package com.zi.post.urdushayari.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.utils.FileUtils
import java.io.File

class ImagePreviewActivity : AppCompatActivity() {
    var ivback :ImageView?=null
    var file_name:TextView?=null
    var fileName:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        val mPhotoView = findViewById<PhotoView>(R.id.photo_view)
        ivback = findViewById(R.id.btnback)
        file_name = findViewById(R.id.file_name)
        fileName = intent.getStringExtra("path")
        if (fileName != null) {

            // For example, "poem_1" becomes "poem_1.jpg" and "poem_1.png" is kept, while a name
            // ending in ".jpeg" also gets ".jpg" added.
            if (!fileName!!.endsWith(".jpg") && !fileName!!.endsWith(".png")) {
                fileName = "$fileName.jpg"
            }
            val path =
                FileUtils.getFolderName(FileUtils.URDU_SHAYRI) + File.separator + fileName
            val imageFile = File(path)
            if (imageFile.exists() && FileUtils.checkFileIfImage(imageFile)) {
                if (file_name != null) {
                    file_name!!.text = imageFile.name
                }
                // Glide loads the file into the view in the background and ties the request to
                // this activity's lifecycle.
                Glide.with(this).load(imageFile).into(mPhotoView)
            }
        }
        ivback?.setOnClickListener { onBackPressed() }
    }
    fun backpressed(view: View?) {
        onBackPressed()
    }
}
