/*
 * Lets the user compose an image from a background (a drawable, a color tint, or a camera or
 * gallery picture) with picture stickers on top, then draws mainLayout into a bitmap and saves it.
 * Stickers are ClipArtImageView views added to mainLayout and tracked by stickerManagerImageView;
 * the fade and opacity seekbars edit its current sticker. Picked pictures return through
 * onActivityResult, where the request code and isCameraStorageOpened decide whether a picture
 * becomes a sticker or the background. Saving runs asynSaveFile's three steps in order inside
 * lifecycleScope. addPoetry, set by the save dialog or the sheet, chooses both the target folder
 * and whether PoetryEditor or ShareActivity opens next.
 */
package com.zi.post.urdushayari.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.adapters.AdapterBackgroundImages
import com.zi.post.urdushayari.custom_sticker_view.ClipArtImageView
import com.zi.post.urdushayari.custom_sticker_view.StickerManagerImageView
import com.zi.post.urdushayari.custom_view.CustomDialog
import com.zi.post.urdushayari.custom_view.CustomDialogSaved
import com.zi.post.urdushayari.custom_view.PickerDialog
import com.zi.post.urdushayari.custom_view.SavedBottomSheet
import com.zi.post.urdushayari.customgallery.ConverstionUtils
import com.zi.post.urdushayari.customgallery.PickPhotosActivity
import com.zi.post.urdushayari.models.BgColor
import com.zi.post.urdushayari.models.BgImage
import com.zi.post.urdushayari.models.ImageSaveModel
import com.zi.post.urdushayari.models.ImageSticker
import com.zi.post.urdushayari.utils.FileUtils

import es.dmoral.prefs.Prefs

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoEditorActivity : AppCompatActivity(), ColorPickerDialogListener,
    SavedBottomSheet.BottomSheetListener {
    var seekbarFade: SeekBar? = null
    var seekBarOpacity: SeekBar? = null
    var recyclerView_bg: RecyclerView? = null
    var adapterBackgroundImages: AdapterBackgroundImages? = null
    /**
     * Built with the activity when the activity object is created, before onCreate. It holds every
     * sticker added by addSticker, and its currentSticker is the selected one, or null when none
     * is selected.
     */
    var stickerManagerImageView: StickerManagerImageView =
        StickerManagerImageView(
            this@PhotoEditorActivity
        )
    /**
     * Set to true by the save dialog's first button and to false by onSavedClick. It is read twice
     * per save: in doInBackground to pick CROP_FOLDER or URDU_SHAYRI, and in onPostExecute to pick
     * PoetryEditor or ShareActivity.
     */
    var addPoetry: Boolean = false
    /**
     * Set by createImageFile just before the camera starts. The CAMERA_REQUEST branch reads it
     * because, with EXTRA_OUTPUT set, the camera writes to this file instead of returning the
     * picture in the result intent.
     */
    private var imageFilePath: String? = ""
    var bgImageFromGallery: Boolean = false

    lateinit var bg_image: ImageView
    private lateinit var loadingProgressLL: LinearLayout
    var mainTabLayout: LinearLayout? = null
    var mainEditLayout: LinearLayout? = null
    var mainBackgroundLayout: LinearLayout? = null
    var mainLayout: RelativeLayout? = null
    var applyBtn: ImageView? = null
    /**
     * Request code that ties cameraIntent's launch to its branch in onActivityResult.
     */
    private val CAMERA_REQUEST = 1122

    var customDialog: CustomDialog? = null
    var isBackConfirm: Boolean = false
    /**
     * True while a pick started from the sticker tab is pending, false after the background panel
     * is opened. The GALLERY_REQUEST_CODE branch uses it to decide between a sticker and the
     * background.
     */
    var isCameraStorageOpened: Boolean = false
    var adCount: Int = 1
    var previouspos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_editor)
        this.recyclerView_bg = findViewById(R.id.recyclerView_bg)
        loadingProgressLL = findViewById(R.id.loadingProgressLL)
        this.mainTabLayout = findViewById(R.id.maintablayout)
        this.bg_image = findViewById(R.id.bg_image)

        // The native banner view is looked up here and handed to MyApplication once per creation.
        MyApplication.hShowNativeBanner(findViewById<HnativeBannerView>(R.id.layout_native_banner))

        this.mainEditLayout = findViewById(R.id.mainEditLayout)
        this.mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout)
        applyBtn = findViewById(R.id.applyBtn)
        applyBtn?.setOnClickListener {
            showTabLayout()

        }
        this.mainLayout = findViewById(R.id.mainLayout)


        this.seekBarOpacity = findViewById(R.id.seekbar_opacity)
        this.seekbarFade = findViewById(R.id.seekbar_fade)
        this.recyclerView_bg = findViewById(R.id.recyclerView_bg)

        // The starting background is the bg1 drawable, the same resource as the "BG 1" strip
        // entry, so the screen never opens blank.
        Glide.with(this)
            .load(R.drawable.bg1)
            .into(bg_image)
        initRecyclerView()

        // Tapping the editing area deselects the sticker and returns to the tabs
        mainLayout?.setOnClickListener(View.OnClickListener {
            showTabLayout();
            stickerManagerImageView.setNoneSelectedIndex()
        })




        // The listener does not check fromUser. Progress set from code, as in showEditLayout and
        // updateSeekbarValues, is therefore applied to the sticker exactly like a drag.
        seekbarFade?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Any exception from the sticker views is printed and swallowed, so the bar can
                // move while the sticker stays unchanged.
                try {
                    val currentSticker =
                        stickerManagerImageView.currentSticker
                    if (currentSticker != null) {
                        val clipArtImageView =
                            currentSticker.clipArtImageView
                        if (clipArtImageView != null) {
                            // The raw progress is stored on the sticker so that showEditLayout can
                            // put the bar back at the same place; invalidate then redraws the edge
                            // at once.
                            currentSticker.fade = progress
                            clipArtImageView.imageView.setEdgeLength(
                                progress
                            )
                            clipArtImageView.imageView.invalidate()
                            stickerManagerImageView.updateSticker(
                                currentSticker
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        seekBarOpacity?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                try {
                    val currentSticker =
                        stickerManagerImageView.currentSticker
                    if (currentSticker != null) {
                        val clipArtImageView =
                            currentSticker.clipArtImageView
                        if (clipArtImageView != null) {
                            // Maps the progress onto the 0..255 alpha scale. For example, a
                            // progress of 50 gives 50 × 2.55 = 127.5, which toInt truncates to
                            // 127. The sticker still stores the unmapped 50.
                            val mappedValue = ConvertRange(0, 100, 0, 255, progress)
                            currentSticker.opacity = progress
                            clipArtImageView.imageView.setAlpha(
                                mappedValue.toInt()
                            )
                            stickerManagerImageView.updateSticker(
                                currentSticker
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Starts in the tab panel with the apply button hidden. This runs after all the views used
        // by showTabLayout are bound.
        showTabLayout()

        // Only a launch flagged fromHome opens with a sticker. Its "path" extra is a bare file
        // name inside the crop folder.
        var isFromHome = intent.getBooleanExtra("fromHome", false)
        if (isFromHome) {
            path = intent.getStringExtra("path")

            if (path != null) {

                // A name with neither extension gets ".jpg" appended. For example, "poem1" becomes
                // "poem1.jpg" and then "<crop folder>/poem1.jpg". The full path stays in the path
                // field for onBackPressed.
                if (!path!!.endsWith(".jpg") && !path!!.endsWith(".png")) {
                    path += ".jpg"
                }
                path =
                    FileUtils.getFolderName(FileUtils.CROP_FOLDER) + File.separator + path
                addSticker(path!!)
            }
        }

        // The theme preference defaults to dark when it was never written. The same read, with the
        // same default, is repeated for each dialog below.
        if (Prefs.with(this@PhotoEditorActivity).readBoolean("isDarkTheme", true)) {
            loadingProgressLL.setBackgroundColor(resources.getColor(R.color.black))
        } else {
            loadingProgressLL.setBackgroundColor(resources.getColor(R.color.white))
        }
    }


    /**
     * The three show* helpers keep exactly one of the tab, edit and background panels visible. The
     * apply button appears only with the edit or background panel and leads back here. Each helper
     * uses !! on views bound in onCreate, so none may run before it.
     */
    private fun showTabLayout() {
        mainTabLayout!!.visibility = View.VISIBLE
        mainBackgroundLayout!!.visibility = View.GONE
        mainEditLayout!!.visibility = View.GONE
        applyBtn!!.visibility = View.GONE
    }

    private fun showMainEditLayout() {
        mainTabLayout!!.visibility = View.GONE
        mainBackgroundLayout!!.visibility = View.GONE
        mainEditLayout!!.visibility = View.VISIBLE
        applyBtn!!.visibility = View.VISIBLE
    }

    /**
     * Clearing isCameraStorageOpened here means a gallery pick made from the background strip is
     * applied as the background.
     */
    private fun showMainBackgroundLayout() {
        mainTabLayout!!.visibility = View.GONE
        mainBackgroundLayout!!.visibility = View.VISIBLE
        mainEditLayout!!.visibility = View.GONE
        applyBtn!!.visibility = View.VISIBLE
        stickerManagerImageView.setNoneSelectedIndex()
        isCameraStorageOpened = false
    }

    /**
     * Setting the flag before the picker opens makes either pick result add a sticker.
     */
    private fun openCameraStorageIntent() {
        isCameraStorageOpened = true
        stickerManagerImageView.setNoneSelectedIndex()
        showImagePickerDialog(this@PhotoEditorActivity)
    }

    /**
     * The list mixes BgImage and BgColor entries, hence ArrayList<Any>. Several labels repeat ("BG
     * 14", "BG 1" to "BG 13"), so a label cannot identify an entry; only list order and the
     * resource ids differ.
     */
    private fun initRecyclerView() {
        val dataList: ArrayList<Any> = ArrayList()
        dataList.add(
            BgImage(
                R.drawable.ic_camera_main,
                "BG camera",
                true,
                R.drawable.ic_camera_main
            )
        )
        dataList.add(
            BgColor(
                resources.getColor(R.color.black),
                "BG 14",
                false
            )
        )
        dataList.add(
            BgColor(
                resources.getColor(R.color.white),
                "BG 14",
                false
            )
        )
        dataList.add(
            BgImage(
                R.drawable.colorpickericon,
                "BG 14",
                false,
                R.drawable.colorpickericon
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg1,
                "BG 1",
                true,
                R.drawable.bg1_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg2,
                "BG 2",
                true,
                R.drawable.bg2_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg3,
                "BG 3",
                true,
                R.drawable.bg3_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg4,
                "BG 4",
                true,
                R.drawable.bg4_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg5,
                "BG 5",
                true,
                R.drawable.bg5_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg6,
                "BG 6",
                true,
                R.drawable.bg6_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.bg7,
                "BG 7",
                true,
                R.drawable.bg7_thumb
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg1,
                "BG 1",
                true,
                R.drawable.thumb_bg1
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg2,
                "BG 2",
                true,
                R.drawable.thumb_bg2
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg3,
                "BG 3",
                true,
                R.drawable.thumb_bg3
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg4,
                "BG 4",
                true,
                R.drawable.thumb_bg4
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg6,
                "BG 6",
                true,
                R.drawable.thumb_bg6
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg7,
                "BG 7",
                true,
                R.drawable.thumb_bg7
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg8,
                "BG 8",
                true,
                R.drawable.thumb_bg8
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg9,
                "BG 9",
                true,
                R.drawable.thumb_bg9
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg10,
                "BG 10",
                true,
                R.drawable.thumb_bg10
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg12,
                "BG 11",
                true,
                R.drawable.thumb_bg12
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg13,
                "BG 12",
                true,
                R.drawable.thumb_bg13
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg15,
                "BG 13",
                true,
                R.drawable.thumb_bg15
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg16,
                "BG 1",
                true,
                R.drawable.thumb_bg16
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg17,
                "BG 2",
                true,
                R.drawable.thumb_bg17
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg18,
                "BG 3",
                true,
                R.drawable.thumb_bg18
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg19,
                "BG 4",
                true,
                R.drawable.thumb_bg19
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg20,
                "BG 5",
                true,
                R.drawable.thumb_bg20
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg21,
                "BG 6",
                true,
                R.drawable.thumb_bg21
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg22,
                "BG 7",
                true,
                R.drawable.thumb_bg22
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg23,
                "BG 8",
                true,
                R.drawable.thumb_bg23
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg24,
                "BG 9",
                true,
                R.drawable.thumb_bg24
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg25,
                "BG 10",
                true,
                R.drawable.thumb_bg25
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg26,
                "BG 11",
                true,
                R.drawable.thumb_bg26
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg27,
                "BG 12",
                true,
                R.drawable.thumb_bg27
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg28,
                "BG 13",
                true,
                R.drawable.thumb_bg28
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg29,
                "BG 10",
                true,
                R.drawable.thumb_bg29
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg30,
                "BG 11",
                true,
                R.drawable.thumb_bg30
            )
        )
        dataList.add(
            BgImage(
                R.drawable.sbg31,
                "BG 12",
                true,
                R.drawable.thumb_bg31
            )
        )

        // The adapter gets the list in insertion order, with null as its third argument. A
        // horizontal LinearLayoutManager lays the entries out as one scrolling strip.
        adapterBackgroundImages = AdapterBackgroundImages(this@PhotoEditorActivity, dataList, null)
        recyclerView_bg?.adapter = adapterBackgroundImages
        recyclerView_bg?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        adapterBackgroundImages!!.notifyDataSetChanged()
    }

     /**
      * The crop-folder path of the sticker opened from home, or null otherwise. onBackPressed
      * passes it to FileUtils.deletecropfolder as it stands.
      */
     var path: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled camera or picker, is ignored for
        // every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // This is the fixed temp.jpg path from createImageFile, so each capture writes
                // over the same file.
                var imagepath = imageFilePath
                if (imagepath != null) {
                    addSticker(imagepath)
                }
            } else if (requestCode == GALLERY_REQUEST_CODE) {

                var imagePathList: List<String>? = null

                if (data != null) {
                    // The picker returns its selection as one string in "selectedImages", which
                    // ConverstionUtils turns back into a list. A missing intent or extra leaves
                    // the list null, which leads to the toast below.
                    var selectedImagesString = data.getStringExtra("selectedImages")
                    if (selectedImagesString != null) {
                        imagePathList =
                            ConverstionUtils.hConvertStringToList(selectedImagesString)
                    }
                }

                // Only the first selected path is used. The interstitial is shown only
                // after a successful pick.
                if (!imagePathList.isNullOrEmpty()) {
                    // The background strip's gallery pick comes back with this code too; it sets
                    // the background instead, as the strip's camera pick (1213) does.
                    if (isCameraStorageOpened) {
                        addSticker(imagePathList[0])
                    } else {
                        // Replaces any tint left by onColorSelected or changeBGColor with the
                        // transparentcolor resource before the picture loads.
                        bg_image.setColorFilter(resources.getColor(R.color.transparentcolor))
                        Glide.with(this).load(imagePathList[0]).into(bg_image)
                    }
                    MyApplication.hShowInterstitial(this)
                } else {
                    Toast.makeText(
                        this@PhotoEditorActivity,
                        "No Image Selected",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (requestCode == 101) {
                // PoetryEditor was started with 101 by onPostExecute. Its OK result is passed on
                // to this activity's own caller, and this screen closes too.
                setResult(RESULT_OK)
                finish()

            } else if (requestCode == 1213) {

                // The background strip's camera path is kept in
                // AdapterBackgroundImages.globalimageFilePath, not in this result's intent, so
                // nothing is loaded when it is null.
                if (AdapterBackgroundImages.globalimageFilePath != null) {
                    bg_image.setColorFilter(
                        resources.getColor(
                            R.color.transparentcolor
                        )
                    )
                    Glide.with(this)
                        .load(AdapterBackgroundImages.globalimageFilePath)
                        .into(bg_image)
                }
            }
        }
    }

    /**
     * The new view is added to mainLayout so it is part of the bitmap drawn on save. It is also
     * registered with stickerManagerImageView, so it can become currentSticker for the seekbars.
     * Each call adds one more sticker, and earlier ones stay.
     */
    private fun addSticker(path: String) {
        val clipArtImageView = ClipArtImageView(this@PhotoEditorActivity, path)

        // An opacity of 80 on the 0..100 scale becomes 204 here, applied to the image as the
        // opacity seekbar does. The ImageSticker below records fade 20 and opacity 80, the same
        // values applied to the view, so the seekbars later opened by showEditLayout start from them.
        val opacity = ConvertRange(0, 100, 0, 255, 80)
        clipArtImageView.imageView.setAlpha(opacity.toInt())
        clipArtImageView.imageView.setEdgeLength(20)
        mainLayout!!.addView(clipArtImageView)
        stickerManagerImageView.addView(
            ImageSticker(
                20, 80, clipArtImageView
            )
        )
        // The latest ClipArtImageView is passed to setListener, so after several adds the call is
        // made with the newest sticker.
        stickerManagerImageView.setListener(clipArtImageView)
    }

    /**
     * With isImage true, path is a drawable resource id loaded by Glide after the tint is cleared,
     * and position is not read. With isImage false, a color picker opens with dialog id 2, a black
     * starting color and an alpha slider. The choice comes back through onColorSelected, so a
     * translucent color can be picked as the tint.
     */
    fun changeBG(path: Int, position: Int, isImage: Boolean) {
        if (isImage) {
            bg_image.setColorFilter(
                resources.getColor(
                    R.color.transparentcolor
                )
            )
            Glide.with(this)
                .load(path)
                .into(bg_image)

        } else {
            ColorPickerDialog.newBuilder().setDialogType(
                ColorPickerDialog.TYPE_CUSTOM
            )
                .setAllowPresets(false)
                .setDialogId(2)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(true)
                .show(this)
        }
    }

    /**
     * The name is "Img-" plus a timestamp with underscores where colons would go. HH is the
     * 24-hour clock, yet "aaa" still appends the AM/PM marker. Both dialog buttons use the same
     * fileName.
     */
    fun SaveImageToStorage(view: View?) {
        val timeStamp: String = SimpleDateFormat(
            "dd-MMM-yyyy HH_mm_ss aaa",
            Locale.getDefault()
        ).format(Date())
        val fileName = "Img-$timeStamp"

        // Clears the selection so no sticker is selected when mainLayout is drawn into the bitmap.
        stickerManagerImageView.setNoneSelectedIndex()

        val dialogSaved = CustomDialogSaved(this@PhotoEditorActivity)
        dialogSaved.showDialog(
            "",
            getString(R.string.alert_back_pressed),
            {

                addPoetry = true
                // The "add poetry" path always saves at quality 100 with the third flag true,
                // without asking through the sheet.
                asynSaveFile(ImageSaveModel(fileName, 100, true))
                dialogSaved.dismiss()

            },
            {
                // The sheet's result returns through this activity's BottomSheetListener methods,
                // onSavedClick and onCancelClick, which supply the quality and type chosen there.
                val mySheet = SavedBottomSheet(
                    this@PhotoEditorActivity,
                    fileName,
                    Prefs.with(this@PhotoEditorActivity).readBoolean("isDarkTheme", true)
                )
                mySheet.show(supportFragmentManager, "Saved Sheet")
                dialogSaved.dismiss()
            },
            Prefs.with(this@PhotoEditorActivity).readBoolean("isDarkTheme", true)
        )
        // Stretches the dialog window to full screen after showDialog. The window exists once the
        // dialog has been shown.
        dialogSaved.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun backPressButton(view: View?) {
        onBackPressed()
    }

    /**
     * super is not called, so the system back action never closes the activity directly. Leaving
     * happens only through the dialog's confirm button, and the second button just dismisses the
     * dialog.
     */
    override fun onBackPressed() {
        customDialog = CustomDialog(this@PhotoEditorActivity)
        customDialog!!.showDialog(
            "Do you want to Back ?",
            getString(R.string.alert_back_pressed), {

                // If deletecropfolder throws, dismiss and finish are skipped: the exception is
                // printed and the activity and dialog stay open.
                try {
                    FileUtils.deletecropfolder(path)
                    customDialog!!.dismiss()
                    finish()
                    isBackConfirm = true
                } catch (e: Exception) {
                   e.printStackTrace()
                }

            },
            {

                customDialog!!.dismiss()

            },
            Prefs.with(this@PhotoEditorActivity).readBoolean("isDarkTheme", true)

        )
        customDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onSavedClick(file_name: String, quality: Int, imageType: Boolean) {
        // The overlay is shown at once here and again by onPreExecute, so it covers the screen
        // from the tap onwards.
        loadingProgressLL.visibility = View.VISIBLE
        stickerManagerImageView.setNoneSelectedIndex()
        // A sheet save goes to Urdu_Shayari and sharing, even after an earlier "add poetry".
        addPoetry = false
        asynSaveFile(ImageSaveModel(file_name, quality, imageType))

    }

    override fun onCancelClick() {
        Toast.makeText(this@PhotoEditorActivity, "Cancel", Toast.LENGTH_SHORT).show()
    }

    /**
     * The bitmap has the view's current pixel size, at 4 bytes per pixel for ARGB_8888. For
     * example, 1080 × 1080 gives 4,665,600 bytes. Bitmap.createBitmap throws when the width or
     * height is 0, so the view must already be laid out.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * These three methods have the signature of click handlers; their View parameter is not read.
     */
    fun showGalleryIntent(view: View?) {
        openCameraStorageIntent()
    }

    fun showBackgroundLayout(view: View?) {
        showMainBackgroundLayout()
    }

    /**
     * Setting progress fires the seekbar listeners, which write the same fade and opacity back to
     * the sticker and call updateSticker. Without a selection, the panel stays hidden and a toast
     * explains why.
     */
    fun showEditLayout(view: View?) {
        if (stickerManagerImageView.currentSticker != null) {
            showMainEditLayout()
            seekbarFade!!.setProgress(stickerManagerImageView.currentSticker.fade)
            seekBarOpacity!!.setProgress(stickerManagerImageView.currentSticker.opacity)
        } else {
            Toast.makeText(
                this@PhotoEditorActivity,
                "No Sticker is currently selected!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Like showEditLayout, setting these values runs the listeners, so they are applied to the
     * current sticker, if there is one.
     */
    fun updateSeekbarValues(fade: Int, opacity: Int) {
        seekbarFade!!.progress = fade
        seekBarOpacity!!.progress = opacity
    }

    /**
     * dialogId is not checked, so any color picker shown by this activity sets the tint.
     * setColorFilter replaces the previous filter instead of combining with it.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        bg_image.setColorFilter(color)
    }

    override fun onDialogDismissed(dialogId: Int) {}
    fun changeBGColor(color: Int) {
        bg_image.setColorFilter(color)

    }


    /**
     * lifecycleScope.launch starts on the main dispatcher, and the three steps run one after
     * another. If the activity is destroyed, the scope is cancelled, and onPostExecute may never
     * hide the overlay or open the next screen.
     */
    fun asynSaveFile(imageSaveModel: ImageSaveModel) {
        lifecycleScope.launch {
            onPreExecute()                                                                 //    Ui Thread
            val doInBackgroundResult = doInBackground(imageSaveModel)      //    Background Thread
            onPostExecute(doInBackgroundResult)          //    Ui Thread
        }
    }

    suspend fun onPreExecute() {
        withContext(Dispatchers.Main) {
            loadingProgressLL.visibility = View.VISIBLE
        }
    }

    /**
     * Returns what FileUtils.saveImageToGallery returns for the new file, or null when no model is
     * given. onPostExecute passes that value on as the path of the saved image.
     */
    suspend fun doInBackground(imageSaveModel: ImageSaveModel?): String? {
        // The view is drawn here, on the main thread that runs this coroutine; only the writing
        // goes to the IO dispatcher.
        val bitmap = getBitmapFromView(mainLayout!!)
        return withContext(Dispatchers.IO) {
            val context = this@PhotoEditorActivity
            if (imageSaveModel != null) {

                // Both branches save the same bitmap with the same quality and type. They differ
                // only in the folder and in the final flag, which is true only for the poetry
                // path.
                if (addPoetry) {
                    FileUtils.saveImageToGallery(
                        context, FileUtils.getNewFile(
                            context, FileUtils.CROP_FOLDER, (imageSaveModel.file_name)
                        ),
                        bitmap,
                        imageSaveModel.quality,
                        imageSaveModel.pngSelect, true
                    )
                } else {
                    FileUtils.saveImageToGallery(
                        context, FileUtils.getNewFile(
                            context, FileUtils.URDU_SHAYRI,
                            (imageSaveModel.file_name)
                        ),
                        bitmap,
                        imageSaveModel.quality,
                        imageSaveModel.pngSelect, false
                    )
                }
            } else {
                null
            }
        }


    }

    /**
     * Always hides the overlay first. A null result, or an activity already finishing, takes the
     * else branch and shows the toast instead of opening a screen.
     */
    suspend fun onPostExecute(fileName: String?) {
        withContext(Dispatchers.Main) {
            loadingProgressLL.visibility = View.GONE

            if (fileName != null && !this@PhotoEditorActivity.isFinishing) {

                if (addPoetry) {

                    // Opened for result with code 101, and this activity stays open. When
                    // PoetryEditor returns OK, onActivityResult finishes this activity as well.
                    val intent = Intent(this@PhotoEditorActivity, PoetryEditor::class.java)
                    intent.putExtra("fromHomePage", false)
                    intent.putExtra("path", fileName)
                    startActivityForResult(intent, 101)
                    MyApplication.hShowInterstitial(this@PhotoEditorActivity)

                } else {
                    // The share path does not wait for a result: it closes this editor right after
                    // starting ShareActivity.
                    val intent = Intent(this@PhotoEditorActivity, ShareActivity::class.java)
                    intent.putExtra("path", fileName)
                    startActivity(intent)
                    finish()
                }
            } else {
                Toast.makeText(this@PhotoEditorActivity, "the file is null", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }


    /**
     * The first button starts the camera and the second starts PickPhotosActivity for images. Both
     * return through onActivityResult, where isCameraStorageOpened and the request code decide
     * where the picture goes. The context parameter is not read; the dialog is built with this
     * activity.
     */
    fun showImagePickerDialog(context: Context) {

        val dialog = PickerDialog(this@PhotoEditorActivity)

        dialog.showDialog(
            "",
            "",
            {

                cameraIntent()
                dialog.dismiss()
            },
            {
                startActivityForResult(
                    Intent(this@PhotoEditorActivity, PickPhotosActivity::class.java)
                        .putExtra("type", "type_image"), GALLERY_REQUEST_CODE
                )

                dialog.dismiss()
            },
            Prefs.with(this@PhotoEditorActivity).readBoolean("isDarkTheme", true)

        )

    }



    /**
     * Always uses the same temp.jpg in the app's external pictures directory. It is created only
     * when missing and otherwise reused, and its path is recorded in imageFilePath before the
     * camera starts.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir.toString() + "/temp.jpg")
        if (!image.exists()) image.createNewFile()
        imageFilePath = image.absolutePath
        return image
    }

    /**
     * When no activity can handle ACTION_IMAGE_CAPTURE, or the file cannot be created, nothing
     * starts and the user gets no message. The FileProvider authority is packageName plus
     * ".provider" and must match the provider declared for the app.
     */
    private fun cameraIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (pictureIntent.resolveActivity(packageManager) != null) {
            //Create a file to store the image
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    this, packageName + ".provider", photoFile
                )
                // With EXTRA_OUTPUT set, the full-size picture goes to the file and the result
                // intent may carry no image. That is why the CAMERA_REQUEST branch reads
                // imageFilePath.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(pictureIntent, CAMERA_REQUEST)
            }
        }
    }
    companion object {
        /**
         * Request code shared by the gallery launch in showImagePickerDialog and its branch in
         * onActivityResult.
         */
        private const val GALLERY_REQUEST_CODE = 5522
        /**
         * Maps value linearly from one range to another. For example, (0, 100, 0, 255, 80) gives a
         * scale of 2.55 and a result of 204.0. A value outside the original range maps outside the
         * new one. Both calls in this class pass 0..100, so the divisor is never zero.
         */
        fun ConvertRange(
            originalStart: Int,
            originalEnd: Int,  // original range
            newStart: Int,
            newEnd: Int,  // desired range
            value: Int
        ): Float { // value to convert
            // newEnd - newStart is converted to Float first, so the division keeps the fraction
            // instead of truncating to 2.
            val scale = (newEnd - newStart).toFloat() / (originalEnd - originalStart)
            return newStart + (value - originalStart) * scale
        }
    }
}
