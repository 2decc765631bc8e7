/*
 * Shows a saved image and lets the user send it to another app. onCreate reads the file name from
 * the "path" extra, loads the image with Glide from the app's shayari folder, and turns the same
 * path into a FileProvider content Uri kept in imgUri. Taps in the horizontal list built from data
 * reach openShare, whose position picks a share method that attaches imgUri to an ACTION_SEND
 * intent. The fromCreationScreen extra decides whether the gallery label is shown and whether
 * leaving by back shows an interstitial.
 */
package com.zi.post.urdushayari.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.adapters.AdapterSharedOptions
import com.zi.post.urdushayari.models.ShareModel
import com.zi.post.urdushayari.utils.FileUtils

import es.dmoral.prefs.Prefs

import java.io.File
import java.util.ArrayList

class ShareActivity : AppCompatActivity() {
    private var btnfullscreen: ImageView? = null
    private var shareRecyclerView: RecyclerView? = null
    private var fileName: String? = null
    private var imgUri: Uri? = null
    private var btnback: ImageView? = null
    private lateinit var native_placeholder: HnativeBannerView
    private var shareMessage: String? = null
    private var adapterSharedOptions: AdapterSharedOptions? = null
    var data: ArrayList<ShareModel> = ArrayList<ShareModel>()
    /**
     * Sent as EXTRA_MIME_TYPES with every image share, so receivers know the stream may be JPEG or
     * PNG.
     */
    var mimeTypes: Array<String> = arrayOf("image/jpeg", "image/png")
    private lateinit var output_image: ImageView
    var mainBackgroundLayout: ConstraintLayout? = null
    private var savedToGalleryTf: TextView?=null
    /**
     * Read from the launching intent. When true, the saved-to-gallery label is hidden and back
     * navigation skips the interstitial.
     */
    private var fromCreationScreen:Boolean=false

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        // Attached as EXTRA_TEXT on the four app-specific shares but not on the chooser share; it
        // embeds this app's own package name in a store link.
        shareMessage = """
            			مزید شاعری کے لیے انسٹال کریں
            			https://play.google.com/store/apps/details?id=${packageName}
            			
            		""".trimIndent()
        btnfullscreen = findViewById(R.id.btnfullscreen)
        shareRecyclerView = findViewById(R.id.shareRecyclerView)
        btnback = findViewById(R.id.btnback)
        mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout)
        savedToGalleryTf = findViewById(R.id.savedToGalleryTf)
        fromCreationScreen = intent.getBooleanExtra("fromCreationScreen",false)
        if (fromCreationScreen){
            savedToGalleryTf?.visibility = View.GONE
        }
        native_placeholder = findViewById(R.id.nativecontainer)
        MyApplication.hShowNativeBanner(native_placeholder)

            output_image = findViewById(R.id.output_image)
            // Order matters: openShare maps positions 0 to 4 to Instagram, Facebook, Twitter,
            // WhatsApp and More, so reordering these entries means changing that when as well.
            data.add(ShareModel(R.drawable.instaicon, "Instagram"))
            data.add(ShareModel(R.drawable.fbicon, "Facebook"))
            data.add(ShareModel(R.drawable.twittericon, "Twitter"))
            data.add(ShareModel(R.drawable.whatsapicon, "WhatsApp"))
            data.add(ShareModel(R.drawable.moreoptions, "More"))
            // The theme flag defaults to true, as in updateStyleLayoutAndroid, so with no saved
            // preference both the list and the background use the dark style.
            adapterSharedOptions = AdapterSharedOptions(
                this, data,
                Prefs.with(this).readBoolean("isDarkTheme", true)
            )
            shareRecyclerView?.adapter = adapterSharedOptions
            shareRecyclerView?.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapterSharedOptions!!.notifyDataSetChanged()
            fileName = intent.getStringExtra("path")
            if (fileName != null) {
                // Names without a .jpg or .png ending get .jpg appended: "abc" becomes "abc.jpg"
                // and "abc.jpeg" becomes "abc.jpeg.jpg". openIntent later forwards this updated
                // name.
                if (!(fileName!!.endsWith(".jpg") || fileName!!.endsWith(".png"))) {
                    fileName = "$fileName.jpg"
                }
                val folderPath =
                    FileUtils.getFolderName(FileUtils.URDU_SHAYRI) + File.separator + fileName
                Glide.with(this)
                    .load(folderPath).into(output_image)
            }

            if (fileName != null) {
                // Same path as above. getUriForFile throws IllegalArgumentException if the file
                // lies outside the paths configured for this provider authority, and the returned
                // content Uri is what the share intents grant read access to.
                val folderPath =
                    FileUtils.getFolderName(FileUtils.URDU_SHAYRI) + File.separator + fileName
                val file = File(folderPath)
                imgUri = FileProvider.getUriForFile(
                    this, "com.zi.post.urdushayari.provider", file
                )
            } else {
                // finish() returns normally, so the rest of onCreate still runs. imgUri stays null
                // and the listeners are still attached.
                Toast.makeText(this, "something went wrong, please try again", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
            btnfullscreen?.setOnClickListener { v: View? -> openIntent(null) }
            // Clears the crop working folder before leaving, then defers to onBackPressed, which
            // decides whether an interstitial appears.
            btnback?.setOnClickListener { v: View? ->
                FileUtils.deletecropfolder(FileUtils.getFolderName(FileUtils.CROP_FOLDER))
                onBackPressed()
            }
            updateStyleLayoutAndroid()

    }

    /**
     * Positions outside 0 to 4 match no branch and do nothing.
     */
    public fun openShare(pos: Int) {
        when (pos) {
            0 -> shareIntentInstagram()
            1 -> shareIntentFb()
            2 -> shareIntentTwitter()
            3 -> shareIntentWhatsApp()
            4 -> shareIntentMore()
        }
    }

    fun openIntent(view: View?) {
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra("path", fileName)
        startActivity(intent)
    }

    /**
     * Deletes the crop folder and returns RESULT_OK to the caller. The interstitial is requested
     * after finish() and regardless of fromCreationScreen.
     */
    fun goToHome(view: View?) {
        FileUtils.deletecropfolder(FileUtils.getFolderName(FileUtils.CROP_FOLDER))
        setResult(RESULT_OK)
        finish()
        MyApplication.hShowInterstitial(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!fromCreationScreen){
            MyApplication.hShowInterstitial(this)
        }
    }

    private fun shareIntentWhatsApp() {
        try {
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = "text/plain"
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
            whatsappIntent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "\"WhatsApp have not been installed.\"", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Built the same way as shareIntentWhatsApp but aimed at Twitter; here only startActivity sits
     * inside the try.
     */
    private fun shareIntentTwitter() {
        val twitterIntent = Intent(Intent.ACTION_SEND)
        twitterIntent.type = "text/plain"
        twitterIntent.setPackage("com.twitter.android")
        twitterIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        twitterIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
        twitterIntent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(twitterIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "\"Twitter have not been installed.\"", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same construction as the Twitter share, aimed at the Facebook app.
     */
    private fun shareIntentFb() {
        // Create the new Intent using the 'Send' action.
        val fbIntent = Intent(Intent.ACTION_SEND)
        fbIntent.type = "text/plain"
        fbIntent.setPackage("com.facebook.katana")
        fbIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        fbIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
        fbIntent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(fbIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "\"Facebook have not been installed.\"", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same construction as the Twitter share, aimed at the Instagram app.
     */
    private fun shareIntentInstagram() {
        val instaIntent = Intent(Intent.ACTION_SEND)
        instaIntent.type = "text/plain"
        instaIntent.setPackage("com.instagram.android")
        instaIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        instaIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
        instaIntent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(instaIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "\"Instagram have not been installed.\"", Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareIntentMore() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the root layout's background changes: black when the dark theme preference is true or
     * unset, white otherwise.
     */
    private fun updateStyleLayoutAndroid() {
        if (Prefs.with(this).readBoolean("isDarkTheme", true)) {
            mainBackgroundLayout!!.setBackgroundColor(
                resources.getColor(R.color.black)
            )
        } else {
            mainBackgroundLayout!!.setBackgroundColor(
                resources.getColor(R.color.white)
            )
        }
    }
}
