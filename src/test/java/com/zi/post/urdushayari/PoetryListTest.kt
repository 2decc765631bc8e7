/*
 * Drives PoetryListActivity under Robolectric through its list fragments and checks three things:
 * that the category and poem lists show the entries of the bundled text assets, that tapping a
 * poem opens a dialog whose buttons copy, share or hand the poem to PoetryEditor, and how back
 * navigation behaves. Each test starts the host through open, moves through the lists with tap,
 * and reads the outcome from shadows of the dialog, the toast, the clipboard and any started
 * activity. The entries helper parses the assets itself, so the expected text comes from the files
 * and not from the app's own parser.
 */
package com.zi.post.urdushayari

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.activities.PoetryListActivity
import com.zi.post.urdushayari.fragments.CategoryFragment
import com.zi.post.urdushayari.models.Category
import com.zi.post.urdushayari.models.PoetryModel
import com.zi.post.urdushayari.poetrycategory.adapterclasses.MainAdapterClass
import com.zi.post.urdushayari.view_model.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issue 4: the poetry and Islamic-quote screens hosted in PoetryListActivity, and their assets. */
@RunWith(RobolectricTestRunner::class)
class PoetryListTest {

    /**
     * Robolectric's application context, used to build intents and to read the assets and the
     * clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The host reads three extras: the fragment to show, whether it was opened from the home page,
     * and whether the Islamic lists are wanted.
     */
    private fun open(fragment: String, fromHomePage: Boolean, islamic: Boolean = false): PoetryListActivity {
        val intent = Intent(app, PoetryListActivity::class.java).putExtra("fragment", fragment)
            .putExtra("fromHomePage", fromHomePage).putExtra("islamic", islamic)
        // setup() takes the activity through create, start and resume, and the idle afterwards
        // runs work posted during that, such as fragment transactions, before any view is read.
        return Robolectric.buildActivity(PoetryListActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms, so work posted by a click has settled
     * before anything is asserted.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The fragment's list (the host's own hidden RecyclerView is not it). */
    private fun list(host: Activity) =
        (host.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * turns that into a failure.
     */
    private fun tap(host: Activity, position: Int) {
        list(host).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun title(host: Activity) = host.findViewById<TextView>(R.id.title).text.toString()

    /**
     * Clicks a button in the most recent dialog, which is the poem dialog opened by the last tap.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The entries of an asset as written: CRLF lines, with a "--" line (an empty one in `.jbk` samples) between entries. */
    private fun entries(path: String): List<String> {
        // Reads raw bytes so the line endings are kept exactly as the file has them.
        val text = app.assets.open(path).readBytes().toString(Charsets.UTF_8)
        // Rejects any newline that follows a character other than a carriage return, because the
        // split below assumes CRLF throughout.
        assertFalse(path, Regex("[^\r]\n").containsMatchIn(text))
        val separator = if (path.endsWith(".jbk")) "" else "--"
        // Starts with one open entry so the lines before the first separator have a place to go.
        val out = mutableListOf(mutableListOf<String>())
        // A separator line opens a new entry and every other line joins the current one, so
        // "a\r\nb\r\n--\r\nc" gives the entries [a, b] and [c].
        for (line in text.split("\r\n")) if (line == separator) out.add(mutableListOf()) else out.last().add(line)
        // An asset with no separator at all fails here.
        assertTrue(path, out.size > 1)
        // Rejoining with CRLF keeps each entry in the same form it has in the file.
        return out.map { it.joinToString("\r\n") }
    }

    /**
     * Row 0 of the categories is Sad, and the first row of Sad shows the first entry of
     * category/Sad.txt. A second copy of the same poem is expected to be reported as already
     * copied.
     */
    @Test
    fun categoryPoemIsCopiedToClipboardOnce() {
        val host = open("category", fromHomePage = true)
        tap(host, 0)
        assertEquals("Sad", title(host))
        val poem = entries("category/Sad.txt")[0]
        assertEquals(poem, (list(host).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)
            .findViewById<TextView>(R.id.text).text.toString())

        tap(host, 0)
        assertEquals(poem, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.poetrytext).text.toString())
        dialogButton(R.id.img_copy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the trimmed poem, while the dialog shows it untrimmed.
        assertEquals(poem.trim(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast())

        tap(host, 0)
        dialogButton(R.id.img_copy)
        assertEquals("Text already copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editOpensPoetryEditorAndItsResultClosesHost() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val host = open("category", fromHomePage = true)
        tap(host, 0)
        // Row 1 is tapped, so the editor should receive the second entry of the file.
        tap(host, 1)
        dialogButton(R.id.img_edit)
        val editor = shadowOf(host).nextStartedActivityForResult
        assertEquals(PoetryEditor::class.java.name, editor.intent.component!!.className)
        // receiveResult below answers the same started intent with RESULT_OK, and the host is then
        // expected to finish.
        assertEquals(101, editor.requestCode)
        assertEquals(entries("category/Sad.txt")[1], editor.intent.getStringExtra("poetry"))
        assertTrue(editor.intent.getBooleanExtra("fromHomePage", false))

        shadowOf(host).receiveResult(editor.intent, Activity.RESULT_OK, Intent())
        assertTrue(host.isFinishing)
    }

    /**
     * In the Islamic trending list, row 1 leads to the quotes.
     */
    @Test
    fun islamicQuoteIsSharedAsPlainText() {
        val host = open("trending", fromHomePage = true, islamic = true)
        tap(host, 1)
        assertEquals("ISLAMIC QUOTES", title(host))
        tap(host, 0)
        dialogButton(R.id.img_whatsapp)
        val share = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // lines() also drops the carriage returns. Each line only has to appear somewhere in the
        // shared text, so extra text around the quote is allowed.
        entries("islamic/islamicquotes.txt")[0].lines().forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun backFromPoemsReturnsToCategoriesThenClosesHost() {
        // Both hosts are built before the loop runs, and each goes through the same back sequence.
        for (host in listOf(open("category", true), open("trending", true, islamic = true))) {
            // The categories list is told apart from the poem list by its adapter class.
            val categories = list(host).adapter!!.javaClass
            tap(host, 0)
            assertFalse(list(host).adapter!!.javaClass == categories)

            // The system back key.
            host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
            // The back key on the poem list brings back the categories and the Shayari title and
            // leaves the host open.
            assertEquals(categories, list(host).adapter!!.javaClass)
            assertEquals("Shayari", title(host))
            assertFalse(host.isFinishing)

            // The toolbar's back arrow (android:onClick="backpressed").
            host.findViewById<ViewGroup>(R.id.toolbar2).getChildAt(0).performClick()
            idle()
            // The toolbar arrow, pressed on the category list, finishes the host.
            assertTrue(host.isFinishing)
        }
    }

    /**
     * Without fromHomePage, tapping a poem returns it as the activity result instead of opening
     * the dialog.
     */
    @Test
    fun pickFromEditorReturnsPoetryWithSampleDashesAsLineBreaks() {
        // As PoetryEditor's "add poetry" tab starts it.
        val host = open("trending", fromHomePage = false)
        tap(host, 1)
        assertEquals("BARISH 1", title(host))
        val sample = entries("poetry/barish2.jbk")[0]
        // The sample must hold a dash, or the replacement checked below would prove nothing.
        assertTrue(sample.contains("-"))
        // Each dash becomes a line break, so "a-b" is shown as "a\nb".
        val shown = sample.replace("-", "\n")
        assertEquals(shown, list(host).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.poem).text.toString())

        tap(host, 0)
        // The result carries the text as shown, with line breaks, not the raw asset text.
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals(shown, shadowOf(host).resultIntent.getStringExtra("poetry"))
        assertTrue(host.isFinishing)
    }

    @Test
    fun assetsSplitIntoTheirEntries() {
        // CategoryFragment: each of its 45 keys names a text that splits into that text's entries.
        val host = open("category", true)
        // The "category" extra puts CategoryFragment first in the fragment manager.
        val fragment = host.supportFragmentManager.fragments[0] as CategoryFragment
        assertTrue(list(host).adapter is MainAdapterClass)
        // The keys are copied out first, because each addRecyclerItems call below refills
        // fragment.list with that key's poems.
        val keys = fragment.list.map { it.key }
        assertEquals(45, keys.size)
        for (key in keys) {
            fragment.addRecyclerItems(key)
            // The key is the assertion message, which names the category that failed.
            assertEquals(key, entries("category/$key.txt"), fragment.list.map { it.text })
        }

        // MainRepository: each category holds the entries of its file, in the order it adds them.
        val repository = MainRepository.getInstance(app)
        // The files are listed in the order the repository adds its categories, because zip pairs
        // them by position.
        val files = listOf(
            "allama2.jbk", "barish2.jbk", "barish.txt", "bewafa2.jbk", "bewafa.txt", "dosti2.jbk", "dosti.txt",
            "faiz_ahmed_faiz.txt", "gazals2.jbk", "ghazals.txt", "johnelia.txt", "khushi2.jbk", "love2.jbk",
            "ishq.txt", "romantic.txt", "allamaiqbal.txt"
        ).map { "poetry/$it" } + listOf("hazratali.txt", "islamicquotes.txt", "motivationalquotes.txt", "islamic.txt")
            .map { "islamic/$it" }
        val categories = repository.poetryCategories + repository.islamicCategories
        // zip stops silently at the shorter list, so the sizes are checked first.
        assertEquals(files.size, categories.size)
        for ((file, category) in files.zip(categories)) {
            assertEquals(file, entries(file), (category as Category).poetries.map { (it as PoetryModel).poem })
        }
    }
}
