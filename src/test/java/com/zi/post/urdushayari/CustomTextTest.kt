/*
 * Drives CustomTextActivity under Robolectric. Key presses must reach both the text field and the
 * words table. Empty text is refused whichever way the screen was opened. Text opened from home
 * goes to PoetryEditor for a result and the screen finishes once that returns OK. Otherwise the
 * text goes back as the "poetry" result. Both the on-screen back view and the system back button
 * ask through a CustomDialog before closing.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.zi.post.urdushayari.activities.CustomTextActivity
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.custom_view.CustomDialog
import com.zi.post.urdushayari.utils.KeyboardUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 8: the Urdu keyboard screen, its word store, and where its text goes. */
@RunWith(RobolectricTestRunner::class)
class CustomTextTest {

    /**
     * A null argument leaves the extra out entirely; the tests that call open() with no argument
     * expect the from-home behaviour.
     */
    private fun open(fromHomePage: Boolean? = null): CustomTextActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomTextActivity::class.java)
        fromHomePage?.let { intent.putExtra("fromHomePage", it) }
        return Robolectric.buildActivity(CustomTextActivity::class.java, intent).setup().get()
    }

    private fun field(screen: Activity) = screen.findViewById<EditText>(R.id.customtxt)

    /** The Apply label has no id; the layout wires it to ApplyCustomText. */
    private fun apply(screen: Activity) {
        // The view is found by its text, and single() fails if none or more than one view matches.
        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, "Apply", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /**
     * Reads every row of the shared helper's table in cursor order; the tests compare only rows
     * added after a count taken first, not the whole table.
     */
    private fun words(): List<String> =
        KeyboardUtils.DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
            .readableDatabase.rawQuery("SELECT * FROM words", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }

    @Test
    fun keysTypeIntoTheFieldAndTheWordStore() {
        val screen = open()
        val kv = screen.findViewById<KeyboardView>(R.id.kv)
        // getOnKeyboardActionListener is protected on KeyboardView, so reflection is used to call
        // the same listener the view would.
        val listener = KeyboardView::class.java.getDeclaredMethod("getOnKeyboardActionListener")
            .apply { isAccessible = true }.invoke(kv) as KeyboardView.OnKeyboardActionListener
        val letters = kv.keyboard
        val before = words().size
        // Presses the key labelled [label] on the keyboard shown, as KeyboardView reports it.
        fun press(label: String) {
            // Looks the key up on whichever keyboard is showing now, so labels resolve after a
            // layout switch.
            val code = kv.keyboard.keys.first { it.label == label }.codes[0]
            listener.onPress(code)
            listener.onKey(code, intArrayOf(code))
            listener.onRelease(code)
        }

        press("د"); press("ل"); press("space")
        press("123")
        assertEquals(listOf("1", "2"), kv.keyboard.keys.take(2).map { it.label })
        // Trace: the field reads "دل 2", backspace leaves "دل ", then 5 gives "دل 5". The word
        // store keeps the "2" and records nothing for the backspace or the layout keys.
        press("2"); press("⌫"); press("5")
        press("ابپ")
        // Returning from digits must restore the same Keyboard object, not a newly built one.
        assertSame(letters, kv.keyboard)
        press("ا")

        assertEquals("دل 5ا", field(screen).text.toString())
        assertEquals(listOf("د", "ل", " ", "2", "5", "ا"), words().drop(before))
    }

    @Test
    fun emptyTextIsRefusedOnBothPaths() {
        // Each pass builds a new screen, once with the extra true and once with it false.
        for (fromHomePage in listOf(true, false)) {
            val screen = open(fromHomePage)
            // Cleared so the toast checked next can only come from this apply.
            ShadowToast.reset()
            apply(screen)
            assertEquals("Please add some text to continue", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(screen).nextStartedActivity)
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun textFromHomeOpensTheEditorAndClosesWithIt() {
        val screen = open()
        field(screen).setText("میری بات")
        apply(screen)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PoetryEditor::class.java.name, started.intent.component!!.className)
        // 101 is the request code the screen must use for the editor.
        assertEquals(101, started.requestCode)
        assertEquals("میری بات", started.intent.getStringExtra("poetry"))
        assertFalse(screen.isFinishing)

        // Simulates the editor returning OK; the screen must pass RESULT_OK on to its own caller
        // and finish.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun textFromTheEditorGoesBackAsPoetry() {
        val screen = open(fromHomePage = false)
        field(screen).setText("میری بات")
        apply(screen)
        // Opened with the extra false, no editor is started; the text goes straight back in the
        // result intent.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("میری بات", shadowOf(screen).resultIntent.getStringExtra("poetry"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backAsksFirst() {
        val screen = open()
        screen.findViewById<View>(R.id.imageView5).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(dialog.isShowing)
        // Declining closes the dialog and leaves the screen open.
        dialog.findViewById<View>(R.id.declineButton).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(screen.isFinishing)

        // The system back button must also ask first; only the accept button in the new dialog
        // finishes the screen.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<View>(R.id.acceptButton).performClick()
        assertTrue(screen.isFinishing)
    }
}
