/*
 * Drives the Edit Images flow on Robolectric: picking photos, cropping, then editing and saving in
 * the photo editor. Each step works on real images written through FileUtils into the temp folder,
 * with a mounted storage state and a media store provider set up before every test. Picker tests
 * tap grid and strip rows and read the result intent. Crop tests rotate and follow the intent into
 * the editor. Editor tests reach the save sheet through the Save dialog, then check the written
 * file's bytes and the intent that opens ShareActivity.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageView
import com.zi.post.urdushayari.activities.CropActivity
import com.zi.post.urdushayari.activities.PhotoEditorActivity
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.activities.ShareActivity
import com.zi.post.urdushayari.custom_sticker_view.ClipArtImageView
import com.zi.post.urdushayari.customgallery.ConverstionUtils
import com.zi.post.urdushayari.customgallery.PickPhotosActivity
import com.zi.post.urdushayari.utils.FileUtils
import mediastore.MediaStoreProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 6: home "Edit Images" → picker → crop → photo editor → save. */
@RunWith(RobolectricTestRunner::class)
class EditImagesTest {
    /**
     * Application context for building intents and for the FileUtils calls that write test images.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() {
        // Storage is reported as mounted and the provider is registered under the "media"
        // authority, so saving and the picker's queries both succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /** A 60 x 40 image saved through the app into Pictures/temp, as a crop is. */
    private fun saveImage(name: String): String {
        // Red 60 x 40 pixels; the crop test later reads this 60 width and the swapped 40 x 60 size
        // after rotation.
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = FileUtils.getNewFile(app, "temp", name)
        FileUtils.saveImageToGallery(app, file, bitmap, 100, true, true)
        return file.absolutePath
    }

    private fun tapText(root: View, text: String) {
        // Matches the whole text exactly; first throws NoSuchElementException when no view carries
        // that text, which fails the test.
        views(root).first { it is TextView && it.text.toString() == text }.performClick()
        // Runs the work the click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    // ---- picker ----

    private fun openPicker(count: Int? = null): PickPhotosActivity {
        val intent = Intent(app, PickPhotosActivity::class.java)
        // The extra is put only when a count is given, so openPicker() leaves the picker on its
        // own default limit.
        count?.let { intent.putExtra("EXTRA_IMAGE_COUNT", it) }
        return Robolectric.buildActivity(PickPhotosActivity::class.java, intent).setup().get()
    }

    private fun grid(picker: Activity, size: Int): RecyclerView {
        // Takes the first RecyclerView found under the image fragment's container, not the album
        // list.
        val grid = picker.findViewById<View>(R.id.hImageFCV).let { views(it) }
            .filterIsInstance<RecyclerView>().first()
        waitFor { grid.childCount == size }
        return grid
    }

    private fun tap(list: RecyclerView, position: Int, id: Int) {
        // getChildAt counts laid-out rows, not adapter positions, so this holds only while every
        // wanted row is on screen, as with the three-image grids here.
        list.getChildAt(position).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pickedImageComesBackAsSelectedImages() {
        val path = saveImage("pick")
        val picker = openPicker()
        tap(grid(picker, 1), 0, R.id.thumbnail)
        picker.findViewById<View>(R.id.hTvNext).performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picked paths come back as one string, split again by the same ConverstionUtils that
        // built it.
        val selected = shadowOf(picker).resultIntent.getStringExtra("selectedImages")!!
        assertEquals(listOf(path), ConverstionUtils.hConvertStringToList(selected))
    }

    @Test
    fun picksStayWithinTheCountAndNextNeedsThem() {
        // Three images against a limit of two.
        val paths = listOf("a", "b", "c").map { saveImage(it) }
        val picker = openPicker(2)
        val next = picker.findViewById<View>(R.id.hTvNext)
        // Next with nothing picked shows a toast and leaves the picker open.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please select atleast one image", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)

        val grid = grid(picker, 3)
        (0..2).forEach { tap(grid, it, R.id.thumbnail) }
        assertEquals("Please Select 2 image(s)", ShadowToast.getTextOfLatestToast())
        val strip = picker.findViewById<View>(R.id.hBottomLL).findViewById<RecyclerView>(R.id.hImagesRv)
        waitFor { strip.childCount == 2 }
        assertEquals("Selected 2 image(s)", picker.findViewById<TextView>(R.id.hTvSelectedImgTv).text.toString())

        // The strip's cancel unpicks; the remaining row then cancels the other image.
        tap(strip, 0, R.id.iv_cancel)
        waitFor { strip.childCount == 1 }
        tap(strip, 0, R.id.iv_cancel)
        waitFor { strip.childCount == 0 }
        // Only one image is picked now, and Next asks for two.
        tap(grid, 2, R.id.thumbnail)
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please select atleast 2 image", ShadowToast.getTextOfLatestToast())
        tap(grid, 1, R.id.thumbnail)
        next.performClick()
        // The result keeps tap order: row 2's image, then row 1's.
        assertEquals(listOf(paths[2], paths[1]),
            ConverstionUtils.hConvertStringToList(shadowOf(picker).resultIntent.getStringExtra("selectedImages")!!))
    }

    @Test
    fun rotatingThePickerKeepsOneAlbumAndOneImageList() {
        saveImage("turn")
        // The controller is kept so the activity can be recreated, as on a rotation.
        val controller = Robolectric.buildActivity(PickPhotosActivity::class.java, Intent(app, PickPhotosActivity::class.java)).setup()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val fragments = controller.get().supportFragmentManager.fragments
        // Sorting the ids means a fragment added again after recreation would show up as a
        // repeated id in the list.
        assertEquals(listOf(R.id.hAlbumFCV, R.id.hImageFCV), fragments.map { it.id }.sorted())
    }

    // ---- crop ----

    @Test
    fun cropRotatesAndOpensTheEditorWithTheSavedCrop() {
        // fromHome is given to the crop screen and must reach the editor unchanged.
        val intent = Intent(app, CropActivity::class.java).putExtra("path", saveImage("photo")).putExtra("fromHome", true)
        val crop = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        val root = crop.findViewById<View>(R.id.mainBackgroundLayout)
        val cropView = crop.findViewById<CropImageView>(R.id.cropImageView)
        waitFor { cropView.croppedImage != null }
        // Before any rotation the crop has the source's width of 60.
        assertEquals(60, cropView.croppedImage.width)

        // A quarter turn per tap: width and height swap each time.
        tapText(root, "Rotate")
        assertEquals(40 to 60, cropView.croppedImage.let { it.width to it.height })
        tapText(root, "Rotate")
        assertEquals(60 to 40, cropView.croppedImage.let { it.width to it.height })
        tapText(root, "Rotate")
        // Three quarter turns leave 40 x 60, and that is the size the saved crop must have.
        assertEquals(40 to 60, cropView.croppedImage.let { it.width to it.height })

        tapText(root, "Next")
        waitFor { shadowOf(crop).peekNextStartedActivity() != null }
        val editor = shadowOf(crop).nextStartedActivity
        assertEquals(PhotoEditorActivity::class.java.name, editor.component!!.className)
        assertTrue(editor.getBooleanExtra("fromHome", false))
        // The editor gets only a file name, which is resolved inside the temp folder.
        val saved = File(FileUtils.getFolderName("temp"), editor.getStringExtra("path")!!)
        val bitmap = BitmapFactory.decodeFile(saved.path)
        // Decoding the saved file shows the rotation was written along with the crop.
        assertEquals(40 to 60, bitmap.width to bitmap.height)
        assertTrue(crop.isFinishing)
    }

    // ---- photo editor ----

    private fun editorController() = Robolectric.buildActivity(PhotoEditorActivity::class.java,
        Intent(app, PhotoEditorActivity::class.java).putExtra("path", File(saveImage("cropped")).name).putExtra("fromHome", true)).setup()

    /**
     * Each call saves a fresh "cropped" image and starts a new editor on it, passing only the
     * file's name as the crop screen does.
     */
    private fun openEditor(): PhotoEditorActivity = editorController().get()

    /** Saves through the dialog's save button and the sheet, with the quality bar dragged to its right end. */
    private fun saveThroughSheet(editor: PhotoEditorActivity, name: String, type: String, rotate: (() -> Unit)? = null) {
        // The Save dialog's decline button leads to the save sheet; its accept button opens the
        // poetry editor instead.
        tapText(editor.window.decorView, "Save")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.declineButton).performClick()
        ShadowLooper.idleMainLooper()
        // An optional step, such as recreating the activity, runs after the sheet opens and before
        // it is read, so the sheet filled in is whichever is showing afterwards.
        rotate?.invoke()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.ed_filename).setText(name)
        // Any type other than "PNG" taps the JPG button.
        sheet.findViewById<Button>(if (type == "PNG") R.id.btn_png else R.id.btn_jpg).performClick()
        val bar = sheet.findViewById<SeekBar>(R.id.indicatorBar)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at x = bar.width, half way down the bar, move the progress to its
            // maximum.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width.toFloat(), bar.height / 2f, 0))
        }
        sheet.findViewById<Button>(R.id.button8).performClick()
    }

    @Test
    fun stickerWithFadeAndOpacityIsSavedAsTheChosenTypeAndShared() {
        val editor = openEditor()
        // The opened image is shown as the only sticker in the main layout.
        val sticker = views(editor.findViewById(R.id.mainLayout)).filterIsInstance<ClipArtImageView>().single()
        waitFor { sticker.imageView.drawable != null }
        sticker.performClick()
        tapText(editor.window.decorView, "Edit")
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.mainEditLayout).visibility)
        val fade = editor.findViewById<SeekBar>(R.id.seekbar_fade)
        val opacity = editor.findViewById<SeekBar>(R.id.seekbar_opacity)
        // The edit panel opens at fade 20 and opacity 80.
        assertEquals(20 to 80, fade.progress to opacity.progress)
        // Opacity 80 gives imageAlpha 255 × 0.8 = 204, while the view's own alpha stays at 1.
        assertEquals(204 to 1f, sticker.imageView.imageAlpha to sticker.alpha)
        fade.progress = 40
        opacity.progress = 50
        // Opacity 50 gives 255 × 0.5 = 127.5, cut to 127.
        assertEquals(127, sticker.imageView.imageAlpha)
        // The sticker model stores both new values as well as the view.
        editor.stickerManagerImageView.currentSticker.let { assertEquals(40 to 50, it.fade to it.opacity) }

        saveThroughSheet(editor, "my_jpg", "JPG")
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val share = shadowOf(editor).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        // The share screen gets the name typed in the sheet plus ".jpg".
        assertEquals("my_jpg.jpg", share.getStringExtra("path"))
        val bytes = File(FileUtils.getFolderName("Urdu_Shayari"), "my_jpg.jpg").readBytes()
        // FF D8 is the JPEG start-of-image marker.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), bytes.copyOf(2))
        // Quality 100 gives a first quantisation step of 1 (75, the sheet's default, gives 8).
        val table = (0 until bytes.size - 1).first { bytes[it] == 0xFF.toByte() && bytes[it + 1] == 0xDB.toByte() }
        // Two marker bytes, a two-byte length and a precision/table byte come first, so offset 5
        // holds the first step.
        assertEquals(1, bytes[table + 5].toInt())
        assertTrue(editor.isFinishing)
    }

    @Test
    fun addPoetrySavesIntoTempAndALaterSaveStillShares() {
        val editor = openEditor()
        tapText(editor.window.decorView, "Save")
        // Accept here sends the image on to the poetry editor rather than to the save sheet.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.acceptButton).performClick()
        waitFor { shadowOf(editor).peekNextStartedActivityForResult() != null }
        val poetry = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).nextStartedActivity // the same start, as listed among all started activities
        assertEquals(PoetryEditor::class.java.name, poetry.intent.component!!.className)
        // Request code 101 is what the editor expects back when the result comes in.
        assertEquals(101, poetry.requestCode)
        assertFalse(poetry.intent.getBooleanExtra("fromHomePage", true))
        // The image is written to temp, and is not empty, before the poetry editor starts.
        assertTrue(File(FileUtils.getFolderName("temp"), poetry.intent.getStringExtra("path")!!).length() > 0)

        // Back from the poetry editor without saving, then a plain save as PNG.
        shadowOf(editor).receiveResult(poetry.intent, Activity.RESULT_CANCELED, null)
        saveThroughSheet(editor, "my_png", "PNG")
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // The PNG is written under a ".jpg" name; the test reads that exact file.
        val bytes = File(FileUtils.getFolderName("Urdu_Shayari"), "my_png.jpg").readBytes()
        // The standard PNG signature begins with 0x89 and then the letters "PNG".
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
    }

    @Test
    fun theSaveSheetOutlivesARotation() {
        val controller = editorController()
        // The editor is recreated while the sheet is open; saving must still go through the
        // recreated activity.
        saveThroughSheet(controller.get(), "after_turn", "PNG") { controller.recreate(); ShadowLooper.idleMainLooper() }
        val editor = controller.get()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        // The name typed after the recreation reaches the share intent.
        assertEquals("after_turn.jpg", shadowOf(editor).nextStartedActivity.getStringExtra("path"))
    }

    @Test
    fun addImageAddsAStickerAndTheStripGalleryPickSetsTheBackground() {
        val editor = openEditor()
        val root = editor.window.decorView
        // The result a picker would return, holding one newly saved image.
        val picked = Intent().putExtra("selectedImages", ConverstionUtils.hConvertListToString(listOf(saveImage("second"))))
        fun stickers() = views(editor.findViewById(R.id.mainLayout)).filterIsInstance<ClipArtImageView>().size
        fun pickFromGallery() {
            // The gallery option in the source dialog starts the picker for a result, and the test
            // answers it with the prepared intent.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
            val pick = shadowOf(editor).nextStartedActivityForResult
            assertEquals(PickPhotosActivity::class.java.name, pick.intent.component!!.className)
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, picked)
            ShadowLooper.idleMainLooper()
        }

        tapText(root, "Add Image")
        pickFromGallery()
        // Add Image adds a second sticker next to the first one.
        assertEquals(2, stickers())

        tapText(root, "Background")
        val background = editor.findViewById<ImageView>(R.id.bg_image)
        val before = background.drawable
        // The first row of the background strip opens the same source dialog.
        editor.findViewById<RecyclerView>(R.id.recyclerView_bg).getChildAt(0).findViewById<View>(R.id.bg_thumbnail).performClick()
        pickFromGallery()
        // A background pick changes no stickers.
        assertEquals(2, stickers())
        // Compared by identity, so only a newly set drawable passes.
        waitFor { background.drawable != null && background.drawable !== before }
    }
}
