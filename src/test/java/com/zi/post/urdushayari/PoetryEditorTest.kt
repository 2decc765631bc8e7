/*
 * Tests the poetry editor on Robolectric: a poem becomes a text sticker on a background, which the
 * user styles, resizes and saves as an image. Each test builds the editor from an intent carrying
 * a "poetry" or "path" extra, then works through views, the text bottom sheet, the background
 * strip and started activities. Glide loads are checked by reading the request's model from the
 * view tag rather than the pixels. Results from the poetry list and custom text screens come back
 * through receiveResult and add stickers.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.urdushayari.activities.CustomTextActivity
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.activities.PoetryListActivity
import com.zi.post.urdushayari.activities.ShareActivity
import com.zi.post.urdushayari.custom_sticker_view.ClipArtTextView
import com.zi.post.urdushayari.custom_view.CustomDialog
import com.zi.post.urdushayari.custom_view.TextEditorBottomSheet
import com.zi.post.urdushayari.utils.FileUtils
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Issue 5: the poetry editor sets poems as stickers on a background and saves the image. */
@RunWith(RobolectricTestRunner::class)
class PoetryEditorTest {
    /**
     * The default poem each editor opens with.
     */
    private val poem = "دل کی بات کاغذ پر"

    @Before
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /**
     * fromHomePage is true only for a poem; the key named by extra carries the value, either the
     * poem or an image file name.
     */
    private fun open(extra: String = "poetry", value: String = poem): PoetryEditor {
        val intent = Intent(RuntimeEnvironment.getApplication(), PoetryEditor::class.java)
            .putExtra("fromHomePage", extra == "poetry").putExtra(extra, value)
        return Robolectric.buildActivity(PoetryEditor::class.java, intent).setup().get()
    }

    /** The model of Glide's request on [view]: Glide's bitmaps come out blank under Robolectric. */
    private fun glideModel(view: View) =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
            .substringAfter("[model=").substringBefore(",")

    /**
     * Only direct children of the sticker area count, in child order, which is the order they were
     * added in.
     */
    private fun stickers(editor: Activity) =
        editor.findViewById<RelativeLayout>(R.id.customStickerView).let { parent ->
            (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<ClipArtTextView>()
        }

    /** Taps the row at [position] of a list, scrolling it into view first as a user would. */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) {
        // Scrolling and idling first lets the row be bound; otherwise
        // findViewHolderForAdapterPosition may return null and the !! fails.
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun openSheet(editor: PoetryEditor, sticker: ClipArtTextView): TextEditorBottomSheet {
        sticker.findViewById<View>(R.id.edit).performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is found by its tag; if it is missing, the cast of null throws.
        return editor.supportFragmentManager.findFragmentByTag("example Sheet") as TextEditorBottomSheet
    }

    @Test
    fun poemBecomesSelectedSticker() {
        val editor = open()
        val sticker = stickers(editor).single()
        assertEquals(poem, sticker.textView.text.toString())
        // The new sticker is also the current one, and its delete button shows it as selected.
        assertSame(sticker, editor.getCurrentStickerModel()!!.clipArtTextView)
        assertEquals(View.VISIBLE, sticker.findViewById<View>(R.id.del).visibility)
    }

    @Test
    fun imagePathBecomesTheBackground() {
        val file = File(FileUtils.getFolderName("temp"), "photo.jpg")
        file.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Only the file name is passed; the editor resolves it within the temp folder, so the
        // model is the full path.
        val editor = open("path", "photo.jpg")
        assertEquals(file.path, glideModel(editor.findViewById(R.id.bg_image)))
        // With an image path and no poem, no sticker is made and none is current.
        assertTrue(stickers(editor).isEmpty())
        assertNull(editor.getCurrentStickerModel())
    }

    @Test
    fun fontAndColoursFromTheSheetReachTheSticker() {
        val editor = open()
        val sticker = stickers(editor).single()
        val text = sticker.textView
        var sheet = openSheet(editor, sticker)
        var view = sheet.requireView()
        val palette = view.findViewById<RecyclerView>(R.id.recyclerviewTfColor)
        // The text colour palette holds 29 entries.
        assertEquals(29, palette.adapter!!.itemCount)

        view.findViewById<View>(R.id.font_btn).performClick()
        val fonts = view.findViewById<RecyclerView>(R.id.fontRecyclerView)
        val before = text.typeface
        tapRow(fonts, 4, R.id.textView)
        val row = fonts.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.textView)
        // The sticker gets the same typeface instance the fourth font row shows.
        assertSame(row.typeface, text.typeface)
        assertNotEquals(before, text.typeface)

        view.findViewById<View>(R.id.edit_btn).performClick()
        // Row 3 of the text palette sets the text colour; row 10 of the background list sets a
        // ColorDrawable behind the text.
        tapRow(palette, 3, R.id.mainLayout)
        assertEquals(Color.parseColor("#d82735"), text.currentTextColor)
        tapRow(view.findViewById(R.id.recyclerviewTfBg), 10, R.id.mainLayout)
        assertEquals(Color.parseColor("#0052a5"), (text.background as ColorDrawable).color)

        // The slip in ColorsUtils: a second opening must not repeat the palette.
        view.findViewById<View>(R.id.apply_btn).performClick()
        ShadowLooper.idleMainLooper()
        sheet = openSheet(editor, sticker)
        view = sheet.requireView()
        // After applying and reopening, the palette still holds 29, not 58.
        assertEquals(29, view.findViewById<RecyclerView>(R.id.recyclerviewTfColor).adapter!!.itemCount)
    }

    @Test
    fun theScaleHandleResizesARotatedStickerAlongItsAxes() {
        val sticker = stickers(open()).single()
        sticker.rotation = -30f
        // The size is taken before the drag, so the change can be measured.
        val (width, height) = sticker.width to sticker.height
        val handle = sticker.findViewById<View>(R.id.sacle)
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100f, 0f, 0))
        // A 100 px drag at 30 degrees to the sticker's x axis: 86 px along it, 49 px across it.
        assertEquals(width + 2 * 86 to height + 2 * 49, sticker.layoutParams.width to sticker.layoutParams.height)
    }

    @Test
    fun anOpenTextSheetIsClosedWhenTheEditorIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PoetryEditor::class.java)
            .putExtra("fromHomePage", true).putExtra("poetry", poem)
        val controller = Robolectric.buildActivity(PoetryEditor::class.java, intent).setup()
        // The sheet is opened on the first instance, before recreation.
        openSheet(controller.get(), stickers(controller.get()).single())
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("example Sheet"))
        // The poem comes back as the only sticker in the recreated editor.
        assertEquals(poem, stickers(controller.get()).single().textView.text.toString())
    }

    @Test
    fun backgroundFromTheStripReachesTheImage() {
        val editor = open()
        val text = stickers(editor).single().textView
        val bg = editor.findViewById<ImageView>(R.id.bg_image)
        // This button shows the background panel.
        editor.findViewById<View>(R.id.linearLayout5).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.mainBackgroundLayout).visibility)
        val strip = editor.findViewById<RecyclerView>(R.id.recyclerView_bg)

        // "BG 14" is black and turns the text white, "BG 15" is white and turns it black.
        tapRow(strip, 1, R.id.bg_thumbnail)
        assertEquals(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), bg.colorFilter)
        assertEquals(Color.WHITE, text.currentTextColor)
        tapRow(strip, 2, R.id.bg_thumbnail)
        assertEquals(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), bg.colorFilter)
        assertEquals(Color.BLACK, text.currentTextColor)

        // "BG 2", an image: its picture replaces the shown one and the colour is lifted.
        waitFor { bg.drawable != null }
        val shown = bg.drawable
        tapRow(strip, 5, R.id.bg_thumbnail)
        assertEquals(R.drawable.bg2.toString(), glideModel(bg))
        waitFor { bg.drawable != null && bg.drawable !== shown }
        // A transparent tint clears the colour set by the earlier rows.
        assertEquals(PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP), bg.colorFilter)

        editor.findViewById<View>(R.id.applyBackground).performClick()
        // Applying hides the background panel and brings the tabs back.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.mainBackgroundLayout).visibility)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.maintablayout).visibility)
    }

    @Test
    fun saveWritesTheImageAndOpensShare() {
        val editor = open()
        editor.findViewById<View>(R.id.savePhotoStickers).performClick()
        // The progress layout shows as soon as saving starts.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.loadingProgressLL).visibility)
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, next.component!!.className)
        // The share intent carries a name inside Pictures/Urdu_Shayari.
        val name = next.getStringExtra("path")!!
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Urdu_Shayari/$name"
        )
        val area = editor.findViewById<View>(R.id.customStickerView)
        val image = BitmapFactory.decodeFile(file.path)
        // The saved image has the sticker area's size in both directions.
        assertEquals(area.width, image.width)
        assertEquals(area.height, image.height)
        // The editor also returns RESULT_OK to its caller, finishes, and hides the progress layout
        // again.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertTrue(editor.isFinishing)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.loadingProgressLL).visibility)
    }

    @Test
    fun backAsksFirst() {
        val editor = open()
        editor.findViewById<View>(R.id.backMain).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(dialog.isShowing)
        // The dialog's second line comes from the alert_back_pressed string resource.
        assertEquals("Do you want to Back ?", dialog.findViewById<TextView>(R.id.tf1).text.toString())
        assertEquals(editor.getString(R.string.alert_back_pressed), dialog.findViewById<TextView>(R.id.tf2).text.toString())
        assertFalse(editor.isFinishing)
        // Declining closes the dialog and keeps the editor open.
        dialog.findViewById<View>(R.id.declineButton).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(editor.isFinishing)

        // The system back goes through the same dialog; accepting finishes the editor.
        editor.onBackPressed()
        (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<View>(R.id.acceptButton).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun addedPoetryAndCustomTextBecomeStickers() {
        val editor = open()
        editor.findViewById<View>(R.id.linearLayout6).performClick()
        // peek leaves the intent queued, so it can be taken again for receiveResult.
        val list = shadowOf(editor).peekNextStartedActivityForResult()
        assertEquals(PoetryListActivity::class.java.name, list.intent.component!!.className)
        // From the editor the list opens on "trending", with fromHomePage false.
        assertEquals("trending", list.intent.getStringExtra("fragment"))
        assertFalse(list.intent.getBooleanExtra("fromHomePage", true))
        shadowOf(editor).receiveResult(
            shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("poetry", "دوسری نظم")
        )

        editor.findViewById<View>(R.id.linearLayout7).performClick()
        val custom = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(CustomTextActivity::class.java.name, custom.component!!.className)
        assertFalse(custom.getBooleanExtra("fromHomePage", true))
        // A cancelled result adds nothing; only the later OK result with a "poetry" extra adds a
        // sticker.
        shadowOf(editor).receiveResult(custom, Activity.RESULT_CANCELED, null)
        shadowOf(editor).receiveResult(custom, Activity.RESULT_OK, Intent().putExtra("poetry", "اپنی بات"))

        // The stickers keep the order they were added in.
        assertEquals(listOf(poem, "دوسری نظم", "اپنی بات"), stickers(editor).map { it.textView.text.toString() })
        // The last sticker added becomes the current one.
        assertSame(stickers(editor).last(), editor.getCurrentStickerModel()!!.clipArtTextView)
    }
}
