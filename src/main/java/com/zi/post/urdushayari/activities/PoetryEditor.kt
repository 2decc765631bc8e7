/*
 * Composes poetry text stickers over a background image and saves the composed view as a picture.
 * onCreate loads the background named by the launch intent, adds an optional first sticker and
 * builds the background list; later stickers arrive through onActivityResult. stickerManager holds
 * the shared selection state: the colour and font methods act on its selected sticker and do
 * nothing when none is selected. All three colour dialogs report to onColorSelected, which tells
 * them apart by dialog id, and saveImage renders the sticker container to a bitmap, writes it off
 * the main thread and hands the file to ShareActivity.
 */
package com.zi.post.urdushayari.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.zi.post.databinding.ActivityPoetryEditorBinding
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.adapters.AdapterBackgroundImages
import com.zi.post.urdushayari.custom_sticker_view.ClipArtTextView
import com.zi.post.urdushayari.custom_sticker_view.StickerManagerTextView
import com.zi.post.urdushayari.custom_view.CustomDialog
import com.zi.post.urdushayari.custom_view.TextEditorBottomSheet
import com.zi.post.urdushayari.customgallery.ConverstionUtils
import com.zi.post.urdushayari.models.BgColor
import com.zi.post.urdushayari.models.BgImage
import com.zi.post.urdushayari.models.TextStickerModel
import com.zi.post.urdushayari.utils.ColorsUtils
import com.zi.post.urdushayari.utils.FileUtils

import es.dmoral.prefs.Prefs

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sets poems as ClipArtTextView stickers on a background and saves the result as an image.
 * Request codes 1213 and 5522 come from AdapterBackgroundImages; POETRY_LIST_REQUEST and
 * CUSTOM_TEXT_REQUEST return a "poetry" text that becomes another sticker.
 */
class PoetryEditor : AppCompatActivity(), ColorPickerDialogListener,
    TextEditorBottomSheet.BottomSheetListener {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPoetryEditorBinding
    /**
     * Source of the selected sticker model and of dataList, which currentClipArtTextView falls
     * back on.
     */
    private lateinit var stickerManager: StickerManagerTextView
    /**
     * Holds both BgImage and BgColor entries, hence Any; filled once by initRecyclerView and
     * handed to every adapter built afterwards.
     */
    private val bgList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoetryEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.hShowNativeBanner(binding.layoutNativeBanner)

        // selectedIndex starts at 0, which getCurrentStickerModel would read before any sticker.
        stickerManager = StickerManagerTextView(this, supportFragmentManager)
        stickerManager.setNoneSelectedIndex()

        // The extra is a file name inside the crop folder, joined with File.separator; without it
        // the bundled bg1 drawable is used.
        val path = intent.getStringExtra("path")
        if (path != null) {
            loadBackground(FileUtils.getFolderName(FileUtils.CROP_FOLDER) + File.separator + path)
        } else {
            loadBackground(R.drawable.bg1)
        }
        // Runs before initRecyclerView so the first adapter receives this sticker via
        // currentClipArtTextView; with no poetry extra that adapter gets null.
        intent.getStringExtra("poetry")?.let { addSticker(it) }
        initRecyclerView()

        // Tapping the editing area (also done by a sticker's delete) deselects every sticker.
        binding.customStickerView.setOnClickListener {
            stickerManager.setNoneSelectedIndex()
            showTabLayout()
        }
        // Goes through the overridden onBackPressed, so the toolbar button also asks for
        // confirmation.
        binding.backMain.setOnClickListener { onBackPressed() }
        binding.savePhotoStickers.setOnClickListener { saveImage() }
        binding.applyBackground.setOnClickListener { showTabLayout() }
        binding.linearLayout5.setOnClickListener { showBackgroundLayout() }
        binding.linearLayout6.setOnClickListener {
            startActivityForResult(
                Intent(this, PoetryListActivity::class.java)
                    .putExtra("fragment", "trending")
                    .putExtra("fromHomePage", false)
                    .putExtra("islamic", false), POETRY_LIST_REQUEST
            )
        }
        binding.linearLayout7.setOnClickListener {
            startActivityForResult(
                Intent(this, CustomTextActivity::class.java).putExtra("fromHomePage", false),
                CUSTOM_TEXT_REQUEST
            )
        }

        // The preference defaults to true, so the loading overlay is black unless dark theme was
        // explicitly turned off.
        if (Prefs.with(this).readBoolean("isDarkTheme", true)) {
            binding.loadingProgressLL.setBackgroundColor(resources.getColor(R.color.black))
        } else {
            binding.loadingProgressLL.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    private fun addSticker(text: String) {
        val clipArtTextView = ClipArtTextView(this, text, supportFragmentManager)
        // The sheet's background slider reads the text background as a ColorDrawable.
        clipArtTextView.changeBackgroundColor(Color.TRANSPARENT)
        binding.customStickerView.addView(clipArtTextView)
        stickerManager.addView(
            TextStickerModel(
                100, 100, clipArtTextView.textView.currentTextColor, Color.TRANSPARENT,
                clipArtTextView
            )
        )
        // Setting it as current right after registering means the next colour or font call targets
        // the new sticker.
        stickerManager.setListener(clipArtTextView)
        stickerManager.setCurrentSelectedIndex(clipArtTextView)
    }

    private fun loadBackground(model: Any) {
        // Replaces any tint left by changeBGColor or the background picker before Glide loads
        // either a file path string or a drawable id.
        binding.bgImage.setColorFilter(resources.getColor(R.color.transparentcolor))
        Glide.with(this).load(model).into(binding.bgImage)
    }

    private fun showTabLayout() {
        // The tab panel and the background panel are shown one at a time; each show method hides
        // the other.
        binding.mainBackgroundLayout.visibility = View.GONE
        binding.maintablayout.visibility = View.VISIBLE
    }

    private fun showBackgroundLayout() {
        // "BG 14" and "BG 15" recolour the text of the selected sticker, else of the newest one.
        binding.recyclerViewBg.adapter = AdapterBackgroundImages(this, bgList, currentClipArtTextView())
        // Deselecting after the adapter is built matters: done first, the adapter would always get
        // the newest sticker instead of the selected one.
        stickerManager.setNoneSelectedIndex()
        binding.maintablayout.visibility = View.GONE
        binding.mainBackgroundLayout.visibility = View.VISIBLE
    }

    private fun currentClipArtTextView(): ClipArtTextView? =
        getCurrentStickerModel()?.clipArtTextView ?: stickerManager.dataList.lastOrNull()

    private fun initRecyclerView() {
        bgList.add(BgImage(R.drawable.ic_camera_main, "BG camera", true, R.drawable.ic_camera_main))
        // Title "BG 14" also turns the text white and "BG 15" black (AdapterBackgroundImages).
        bgList.add(BgColor(resources.getColor(R.color.black), "BG 14", false))
        bgList.add(BgColor(resources.getColor(R.color.white), "BG 15", false))
        bgList.add(BgImage(R.drawable.colorpickericon, "BG picker", false, R.drawable.colorpickericon))
        // Each pair is a full background and its thumbnail; titles follow position, so bg1 becomes
        // "BG 1" and sbg1, the eighth pair, becomes "BG 8".
        listOf(
            R.drawable.bg1 to R.drawable.bg1_thumb, R.drawable.bg2 to R.drawable.bg2_thumb,
            R.drawable.bg3 to R.drawable.bg3_thumb, R.drawable.bg4 to R.drawable.bg4_thumb,
            R.drawable.bg5 to R.drawable.bg5_thumb, R.drawable.bg6 to R.drawable.bg6_thumb,
            R.drawable.bg7 to R.drawable.bg7_thumb, R.drawable.sbg1 to R.drawable.thumb_bg1,
            R.drawable.sbg2 to R.drawable.thumb_bg2, R.drawable.sbg3 to R.drawable.thumb_bg3,
            R.drawable.sbg4 to R.drawable.thumb_bg4, R.drawable.sbg6 to R.drawable.thumb_bg6,
            R.drawable.sbg7 to R.drawable.thumb_bg7, R.drawable.sbg8 to R.drawable.thumb_bg8,
            R.drawable.sbg9 to R.drawable.thumb_bg9, R.drawable.sbg10 to R.drawable.thumb_bg10,
            R.drawable.sbg12 to R.drawable.thumb_bg12, R.drawable.sbg13 to R.drawable.thumb_bg13,
            R.drawable.sbg15 to R.drawable.thumb_bg15, R.drawable.sbg16 to R.drawable.thumb_bg16,
            R.drawable.sbg17 to R.drawable.thumb_bg17, R.drawable.sbg18 to R.drawable.thumb_bg18,
            R.drawable.sbg19 to R.drawable.thumb_bg19, R.drawable.sbg20 to R.drawable.thumb_bg20,
            R.drawable.sbg21 to R.drawable.thumb_bg21, R.drawable.sbg22 to R.drawable.thumb_bg22,
            R.drawable.sbg23 to R.drawable.thumb_bg23, R.drawable.sbg24 to R.drawable.thumb_bg24,
            R.drawable.sbg25 to R.drawable.thumb_bg25, R.drawable.sbg26 to R.drawable.thumb_bg26,
            R.drawable.sbg27 to R.drawable.thumb_bg27, R.drawable.sbg28 to R.drawable.thumb_bg28,
            R.drawable.sbg29 to R.drawable.thumb_bg29, R.drawable.sbg30 to R.drawable.thumb_bg30,
            R.drawable.sbg31 to R.drawable.thumb_bg31
        ).forEachIndexed { i, (bg, thumb) -> bgList.add(BgImage(bg, "BG ${i + 1}", true, thumb)) }

        binding.recyclerViewBg.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewBg.adapter = AdapterBackgroundImages(this, bgList, currentClipArtTextView())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before any request code is checked.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The camera result carries no path in data; the file path is read from
            // AdapterBackgroundImages' static field.
            CAMERA_REQUEST -> loadBackground(AdapterBackgroundImages.globalimageFilePath)
            GALLERY_REQUEST -> {
                // The extra is one string converted to a list; only its first path is used, and
                // null data, a missing extra or an empty list all end in the toast.
                val paths = data?.getStringExtra("selectedImages")
                    ?.let { ConverstionUtils.hConvertStringToList(it) }
                if (!paths.isNullOrEmpty()) {
                    loadBackground(paths[0])
                } else {
                    Toast.makeText(this, "No Image Selected", Toast.LENGTH_SHORT).show()
                }
            }
            // Both screens return the text under "poetry"; a result without it adds nothing.
            POETRY_LIST_REQUEST, CUSTOM_TEXT_REQUEST ->
                data?.getStringExtra("poetry")?.let { addSticker(it) }
        }
    }

    fun changeBG(path: Int, position: Int, isImage: Boolean) {
        // isImage true treats path as a drawable id; false opens the background picker, whose
        // result tints bgImage in onColorSelected.
        if (isImage) {
            loadBackground(path)
        } else {
            showColorPicker(BACKGROUND_PICKER, true)
        }
    }

    fun changeBGColor(color: Int) {
        // Tints the current image through a colour filter rather than replacing it; loadBackground
        // resets it.
        binding.bgImage.setColorFilter(color)
    }

    /** Palette index into ColorsUtils.arrayListColor, applied with the sticker's text opacity. */
    fun changeTextColor(position: Int) {
        // With no selected sticker the palette tap is ignored; a position outside arrayListColor
        // throws IndexOutOfBoundsException.
        val model = getCurrentStickerModel() ?: return
        applyTextColor(model, ColorsUtils.arrayListColor[position].colorCode)
        model.clipArtTextView.textEditorSheet?.resetSelectorText()
    }

    /** Palette index into ColorsUtils.arrayListColor, applied with the sticker's background opacity. */
    fun changeBgColor(position: Int) {
        val model = getCurrentStickerModel() ?: return
        applyBgColor(model, ColorsUtils.arrayListColor[position].colorCode)
        model.clipArtTextView.textEditorSheet?.resetSelectorBg()
    }

    private fun applyTextColor(model: TextStickerModel, color: Int) {
        // The palette or picker alpha is discarded: setAlphaComponent replaces it with the
        // sticker's own text opacity, and the stored textColor keeps that combined value.
        val colorTxt = ColorUtils.setAlphaComponent(color, toAlpha(model.textOpacity))
        model.clipArtTextView.textView.setTextColor(colorTxt)
        model.textColor = colorTxt
        model.clipArtTextView.textEditorSheet?.changeSelectedTextColor(colorTxt)
    }

    private fun applyBgColor(model: TextStickerModel, color: Int) {
        // Same as applyTextColor but for the background, using bgOpacity; the stored bgColor
        // includes the applied alpha.
        val colorBg = ColorUtils.setAlphaComponent(color, toAlpha(model.bgOpacity))
        model.clipArtTextView.changeBackgroundColor(colorBg)
        model.bgColor = colorBg
        model.clipArtTextView.textEditorSheet?.changeSelectedBGColor(colorBg)
    }

    /**
     * Maps an opacity on 0..100 to an alpha on 0..255 for setAlphaComponent, which throws
     * IllegalArgumentException for values outside 0..255.
     */
    private fun toAlpha(opacity: Int): Int =
        TextEditorBottomSheet.ConvertRange(0, 100, 0, 255, opacity).toInt()

    /** Index into the 18 fonts of TextEditorBottomSheet's font list, in the same order. */
    fun ApplyFont(position: Int) {
        // Ignored when no sticker is selected; a position past the 18 entries of FONTS throws
        // IndexOutOfBoundsException.
        getCurrentStickerModel()?.clipArtTextView
            ?.setTextFont(ResourcesCompat.getFont(this, FONTS[position]))
    }

    fun removeSticker(view: ClipArtTextView) {
        stickerManager.removeView(view)
    }

    /**
     * Null after setNoneSelectedIndex, which onCreate, a tap on the editing area,
     * showBackgroundLayout and saveImage all call.
     */
    fun getCurrentStickerModel(): TextStickerModel? = stickerManager.currentStickerModel

    override fun openBackgroundColorPicker() {
        // No alpha slider here, since applyBgColor overwrites the alpha with the sticker's opacity
        // anyway.
        showColorPicker(STICKER_BG_PICKER, false)
    }

    override fun openTextColorPicker() {
        showColorPicker(TEXT_PICKER, false)
    }

    override fun onCancelClick() {}

    private fun showColorPicker(dialogId: Int, showAlpha: Boolean) {
        // Every dialog opens on black with presets off; the dialog id is what routes the chosen
        // colour in onColorSelected.
        ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM)
            .setAllowPresets(false)
            .setDialogId(dialogId)
            .setColor(Color.BLACK)
            .setShowAlphaSlider(showAlpha)
            .show(this)
    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        val model = getCurrentStickerModel()
        // Text and sticker-background results are dropped when nothing is selected; the background
        // result needs no sticker and applies the colour, alpha included, as a tint.
        when {
            dialogId == TEXT_PICKER && model != null -> {
                applyTextColor(model, color)
                model.clipArtTextView.updateSelectedTxtIndex()
            }
            dialogId == STICKER_BG_PICKER && model != null -> {
                applyBgColor(model, color)
                model.clipArtTextView.updateSelectedBgIndex()
            }
            dialogId == BACKGROUND_PICKER -> binding.bgImage.setColorFilter(color)
        }
    }

    override fun onDialogDismissed(dialogId: Int) {}

    private fun saveImage() {
        // The pattern avoids colons and slashes, and the timestamp is taken before rendering so it
        // gives the file name "Img-" followed by the time.
        val timeStamp = SimpleDateFormat("dd-MMM-yyyy HH_mm_ss aaa", Locale.getDefault()).format(Date())
        // Cleared first so the capture is taken with no sticker selected.
        stickerManager.setNoneSelectedIndex()
        // The bitmap is built on the main thread; only the file write is moved to the IO
        // dispatcher.
        val bitmap = StickerManagerTextView.getBitmapFromView(binding.customStickerView)
        // Tied to lifecycleScope, so the save is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            binding.loadingProgressLL.visibility = View.VISIBLE
            val fileName = withContext(Dispatchers.IO) {
                FileUtils.saveImageToGallery(
                    this@PoetryEditor,
                    FileUtils.getNewFile(this@PoetryEditor, FileUtils.URDU_SHAYRI, "Img-$timeStamp"),
                    bitmap, 100, false, false
                )
            }
            binding.loadingProgressLL.visibility = View.GONE
            // On success the caller gets RESULT_OK and this screen closes behind ShareActivity; on
            // a null name the user stays in the editor with the toast.
            if (fileName != null) {
                startActivity(Intent(this@PoetryEditor, ShareActivity::class.java).putExtra("path", fileName))
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(this@PoetryEditor, "the file is null", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so leaving happens only through the dialog's confirm action, which
        // finishes the activity.
        val customDialog = CustomDialog(this)
        customDialog.showDialog(
            "Do you want to Back ?",
            getString(R.string.alert_back_pressed),
            {
                customDialog.dismiss()
                finish()
            },
            { customDialog.dismiss() },
            Prefs.with(this).readBoolean("isDarkTheme", true)
        )
        // Sized after showDialog; window is asserted non-null, so a dialog without a window throws
        // here.
        customDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        /**
         * Request codes for results started elsewhere and delivered back to onActivityResult; the
         * two text requests use values of their own.
         */
        private const val CAMERA_REQUEST = 1213
        private const val GALLERY_REQUEST = 5522
        private const val POETRY_LIST_REQUEST = 3311
        private const val CUSTOM_TEXT_REQUEST = 3322

        /**
         * Dialog ids that let onColorSelected tell the three pickers apart.
         */
        private const val TEXT_PICKER = 0
        private const val STICKER_BG_PICKER = 1
        private const val BACKGROUND_PICKER = 2

        /**
         * Position 0 is urdu_font1 and position 17 is font2; ApplyFont indexes this array
         * directly.
         */
        private val FONTS = intArrayOf(
            R.font.urdu_font1, R.font.urdu_font2, R.font.urdu_font3, R.font.urdufont14,
            R.font.urdufont15, R.font.urdufont16, R.font.urdufont6, R.font.urdufont7,
            R.font.urdufont11, R.font.urdufont12, R.font.urdufont8, R.font.urdufont17,
            R.font.urdu_font4, R.font.urdu_font5, R.font.urdufont9, R.font.urdufont10,
            R.font.urdufont13, R.font.font2
        )
    }
}
