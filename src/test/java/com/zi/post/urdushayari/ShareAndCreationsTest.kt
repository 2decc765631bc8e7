/*
 * Exercises ShareActivity, its full-screen ImagePreviewActivity and MyCreationsActivity against
 * images written by the app's own FileUtils under Robolectric. Before each test, storage() mounts
 * external storage, places Pictures inside it, clears FileProvider's cached roots and registers a
 * MediaStore provider, so that save() can write files and share URIs resolve. The tests then open
 * the screens and use waitFor where lists or images are filled off the main thread. They read
 * started intents, toasts and results from shadows.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.urdushayari.activities.ImagePreviewActivity
import com.zi.post.urdushayari.activities.ShareActivity
import com.zi.post.urdushayari.activities.my_creations.MyCreateionAdapter
import com.zi.post.urdushayari.activities.my_creations.MyCreationsActivity
import com.zi.post.urdushayari.utils.FileUtils
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 7: the share screen, its full-screen preview, and My creations. */
@RunWith(RobolectricTestRunner::class)
class ShareAndCreationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // As on a device, Pictures lies in external storage (Robolectric keeps them apart), which
        // the FileProvider's external-path root needs.
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // FileProvider keeps the roots it read first in a static cache, which outlives each test's storage.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Registers MediaStoreProvider under the "media" authority, so content-resolver calls
        // aimed at MediaStore reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /** Saves an image through the app, into Urdu_Shayari as the editors do, or into temp as a crop. */
    private fun save(name: String, crop: Boolean = false): File {
        // Crops go into the temp folder, which My creations does not list and the Home button is
        // expected to empty.
        val file = FileUtils.getNewFile(app, if (crop) "temp" else "Urdu_Shayari", name)
        // The crop flag is the last argument and is the only one that differs between an editor
        // save and a crop here.
        FileUtils.saveImageToGallery(app, file, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), 90, false, crop)
        return file
    }

    /**
     * The adapters are filled off the main thread, so this waits until exactly count children are
     * laid out and then returns them in layout order.
     */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        waitFor { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * The file name goes in "path". The tests pass it both with and without ".jpg", and the
     * preview still reports shared.jpg.
     */
    private fun openShare(name: String) = Robolectric.buildActivity(
        ShareActivity::class.java, Intent(app, ShareActivity::class.java).putExtra("path", name)
    ).setup().get()

    @Test
    fun shareListsTheTargetsAndSendsTheImage() {
        save("shared")
        val share = openShare("shared")
        // Five share targets are expected: four named apps and More.
        val targets = rows(share.findViewById(R.id.shareRecyclerView), 5)
        assertEquals(listOf("Instagram", "Facebook", "Twitter", "WhatsApp", "More"),
            targets.map { it.findViewById<TextView>(R.id.title).text.toString() })

        // As on a device, a target app that is not installed cannot be started.
        shadowOf(app).checkActivities(true)
        targets[3].performClick()
        // The expected toast text includes the quotation marks.
        assertEquals("\"WhatsApp have not been installed.\"", ShadowToast.getTextOfLatestToast())
        shadowOf(app).checkActivities(false)

        targets[4].performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The URI is built from the provider authority, the shared_pictures root and the path
        // below external storage, which is why storage() placed Pictures inside external storage.
        assertEquals(Uri.parse("content://com.zi.post.urdushayari.provider/shared_pictures/Urdu_Shayari/shared.jpg"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        share.findViewById<View>(R.id.btnfullscreen).performClick()
        val full = shadowOf(share).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, full.component!!.className)
        assertEquals("shared.jpg", full.getStringExtra("path"))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, full).setup().get()
        assertEquals("shared.jpg", preview.findViewById<TextView>(R.id.file_name).text.toString())
        // The image loads asynchronously, so this polls until the view has a drawable.
        waitFor { preview.findViewById<ImageView>(R.id.photo_view).drawable != null }
    }

    @Test
    fun homeClosesAndClearsTheCrops() {
        save("shared")
        // A crop file is saved next to the shared image so its removal can be checked.
        val crop = save("crop", crop = true)
        val share = openShare("shared.jpg")
        // The Home button is found by its visible text through the helper views().
        views(share.window.decorView).first { it is TextView && it.text.toString() == "Home" }.performClick()
        assertTrue(share.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(share).resultCode)
        // Besides finishing with RESULT_OK, Home deletes the files in temp.
        assertFalse(crop.exists())
    }

    @Test
    fun myCreationsListsTheSavedImagesAndOpensOneInShare() {
        save("first")
        save("second")
        save("crop", crop = true)
        val creations = Robolectric.buildActivity(MyCreationsActivity::class.java).setup().get()
        // The crop in temp is not listed, so only two rows appear.
        val rows = rows(creations.findViewById(R.id.recyclerView), 2)
        val names = rows.map { it.findViewById<TextView>(R.id.file_name).text.toString() }
        // Only the set of names is compared, since the row order is not fixed.
        assertEquals(setOf("first.jpg", "second.jpg"), names.toSet())

        rows[1].findViewById<View>(R.id.image_preview).performClick()
        val share = shadowOf(creations).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals(names[1], share.getStringExtra("path"))
        // A row click passes the file name and marks the start as coming from the creation screen.
        assertTrue(share.getBooleanExtra("fromCreationScreen", false))

        // A row reused for a file that is no image shows nothing of the row it held before.
        FileUtils.saveImageToGallery(app, File("notes.txt"), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 90, false, false)
        // A fresh activity also lists notes.txt, giving three rows. Its row shows an empty name,
        // and partition uses that to tell it apart.
        val again = Robolectric.buildActivity(MyCreationsActivity::class.java).setup().get()
        val list = again.findViewById<RecyclerView>(R.id.recyclerView)
        val (named, notes) = rows(list, 3).partition { it.findViewById<TextView>(R.id.file_name).text.isNotEmpty() }
        // A holder that showed an image is rebound to the notes position, as a recycled row would
        // be.
        val reused = list.getChildViewHolder(named[0])
        (list.adapter as MyCreateionAdapter).onBindViewHolder(reused, list.getChildAdapterPosition(notes.single()))
        assertEquals("", reused.itemView.findViewById<TextView>(R.id.file_name).text.toString())
        reused.itemView.findViewById<View>(R.id.image_preview).performClick()
        // After that rebind, clicking the row starts no activity.
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
