/*
 * Lets the user type text on an on-screen KeyboardView built from two XML layouts, then hands that
 * text either to PoetryEditor or back to the calling screen. The key listener writes into the
 * EditText through an InputConnection, toggles caps, swaps between the letters and numbers
 * layouts, and records each typed character through DatabaseHelper. onCreate must find textView,
 * kv and mainBackgroundLayout and build the letters keyboard before updateThemeAndroid runs or
 * keys arrive, because that code uses non-null assertions on them. The fromHomePage extra decides
 * which exit path ApplyCustomText takes. Back navigation goes through a confirmation dialog that
 * sets isBackConfrim and then calls onBackPressed again.
 */
package com.zi.post.urdushayari.activities

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.custom_view.CustomDialog
import com.zi.post.urdushayari.utils.KeyboardUtils.DatabaseHelper
import es.dmoral.prefs.Prefs
import android.content.Intent

class CustomTextActivity : AppCompatActivity() {

    var textView : EditText?=null
    private var keyboard: Keyboard? = null
    private var numbers: Keyboard? = null
    private var kv: KeyboardView? = null
    private var caps = false
    private var iv_back : ImageView? = null
    var db: DatabaseHelper? = null
    var offset = -1
    var fromHomePage = false
    var mainBackgroundLayout: ConstraintLayout?= null
    /**
     * Set to true only by the confirm callback of the back dialog, so the next onBackPressed call
     * goes to the default back handling instead of opening the dialog again.
     */
    var isBackConfrim = false


    private val mOnKeyboardActionListener: KeyboardView.OnKeyboardActionListener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            // A new InputConnection is made from the EditText on every key press, so each edit
            // goes straight into the field at its current cursor.
            val ic = textView!!.onCreateInputConnection(EditorInfo())
            playClick(primaryCode)

            when (primaryCode) {
                // Removes one character before the cursor; when there is no text before the cursor
                // there is nothing to remove.
                Keyboard.KEYCODE_DELETE ->
                    ic.deleteSurroundingText(1, 0)


                // Only the letters keyboard is marked shifted, and the else branch below applies
                // caps to letters typed from either layout.
                Keyboard.KEYCODE_SHIFT -> {
                    caps = !caps
                    keyboard!!.isShifted = caps
                    kv!!.invalidateAllKeys()
                }
                // Sends only a key-down Enter event; what the EditText does with it depends on its
                // own input settings.
                Keyboard.KEYCODE_DONE -> ic.sendKeyEvent(KeyEvent ( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

                // input method picker key (-101) and mode key (500) insert no text
                -101, 500 -> {

                }


                // switch to the numbers keyboard
                502 ->  {

                    // The listener is set again to this same object after the swap, so key
                    // handling stays in this block.
                    kv!!.keyboard = numbers
                    // Do not show the preview balloons
                    kv!!.setPreviewEnabled(false)
                    kv!!.setOnKeyboardActionListener(this)
                }

                // switch back to the letters keyboard
                505 ->  {

                    kv!!.keyboard = keyboard
                    // Do not show the preview balloons
                    kv!!.setPreviewEnabled(false)
                    kv!!.setOnKeyboardActionListener(this)
                }
                else -> {
                    // Any other code is taken as a single UTF-16 character: with caps on, 97
                    // becomes 'a' and then 'A', while digits and symbols are left unchanged.
                    var code = primaryCode.toChar()
                    if (Character.isLetter(code) && caps) {
                        code = Character.toUpperCase(code)

                    }
                    // Each typed character is stored before it is shown, so every keystroke makes
                    // one insert through the helper.
                    DatabaseHelper.getInstance(applicationContext).insertData_words(code.toString())
                    // A cursor position of 1 places the cursor right after the inserted character.
                    ic.commitText(code.toString(), 1)
                }
            }
        }

        override fun onPress(primaryCode: Int) {
            if (primaryCode == -101) {
                val inputMethodManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showInputMethodPicker()
            }
            // For every key except space (32) and the special keys listed here, previews are
            // switched off; onCreate turns them on, so the first ordinary key press disables them
            // from then on.
            if (primaryCode != -101 && primaryCode != 32 && primaryCode != 500 && primaryCode != 502
                && primaryCode != 505 && primaryCode != Keyboard.KEYCODE_DELETE && primaryCode != Keyboard.KEYCODE_DONE) {
                kv!!.setPreviewEnabled(false)
            }
        }
        override fun onRelease(primaryCode: Int) {}
        override fun swipeLeft() {}
        override fun swipeRight() {}
        override fun swipeDown() {

        }
        override fun swipeUp() {}

        override fun onText(charSequence : CharSequence)
        {

        }
        // Every branch plays the same standard keypress effect, so the key code does not change
        // the sound.
        fun playClick(keyCode: Int) {
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            when (keyCode) {
                32 -> am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
                10 -> am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
                Keyboard.KEYCODE_DELETE -> am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
                else -> am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_text)
        // Defaults to true when the extra is missing, so the PoetryEditor path is taken unless the
        // caller passes false.
        fromHomePage = intent.getBooleanExtra("fromHomePage", true)
        textView = findViewById(R.id.customtxt)
        mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout)
        keyboard = Keyboard(this, R.xml.qwerty_new)
        kv = findViewById(R.id.kv)
        iv_back = findViewById(R.id.imageView5)
        iv_back?.setOnClickListener { onBackPressed() }
        // Called only for its side effect; the helper is not kept here, and the key listener
        // fetches it again on each key.
        DatabaseHelper.getInstance(applicationContext)
        numbers = Keyboard(this, R.xml.numbers)
        kv?.setKeyboard(keyboard)
        kv?.setPreviewEnabled(true)
        // Only the letters keyboard gets the listener here; the numbers keyboard uses it once the
        // listener switches layouts.
        kv?.setOnKeyboardActionListener(mOnKeyboardActionListener)
        if (textView != null) {
            // OR adds the no-suggestions flag and keeps the input type flags already set on the
            // view.
            textView!!.inputType =
                textView!!.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        // Runs last because it dereferences textView, kv and mainBackgroundLayout with !!.
        updateThemeAndroid()
    }
    /**
     * isDarkTheme defaults to true, so the dark colours are used when the preference was never
     * written; the native banner is loaded on both branches.
     */
    private fun updateThemeAndroid() {
        if (Prefs.with(this).readBoolean("isDarkTheme", true)) {
            textView!!.setHintTextColor(resources.getColor(R.color.white50PercentColor))
            textView!!.setTextColor(resources.getColor(R.color.white))
            mainBackgroundLayout!!.setBackgroundColor(resources.getColor(R.color.black))
            kv!!.setBackgroundColor(resources.getColor(R.color.black))
        } else {
            textView!!.setTextColor(resources.getColor(R.color.black))
            textView!!.setHintTextColor(resources.getColor(R.color.black50PercentColor))
            kv!!.setBackgroundColor(resources.getColor(R.color.white))
            mainBackgroundLayout!!.setBackgroundColor(resources.getColor(R.color.white))
        }
        val nativeView = findViewById<HnativeBannerView>(R.id.native_placement)
        MyApplication.hShowNativeBanner(nativeView)
    }
    /**
     * Only an exactly empty string is rejected, so text made only of spaces still passes. The View
     * parameter matches the signature of a layout click handler.
     */
    fun ApplyCustomText(view: View?)
    {
        if(fromHomePage) {
            if (textView!!.text.toString() != "") {
                val intent =
                    Intent(this@CustomTextActivity, PoetryEditor::class.java)
                intent.putExtra("fromHomePage", true)
                intent.putExtra("poetry", textView!!.text.toString())
                // Request code 101 is the one onActivityResult checks to close this screen after
                // the editor succeeds.
                startActivityForResult(intent, 101)
            } else {
                Toast.makeText(
                    this@CustomTextActivity,
                    "Please add some text to continue",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else{
            if (textView!!.text.toString() != ""){
                val returnIntent = Intent()
                returnIntent.putExtra("poetry",textView!!.text.toString())
                // The caller gets the text under the "poetry" extra together with RESULT_OK.
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            else
                Toast.makeText(
                    this@CustomTextActivity,
                    "Please add some text to continue",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }
    /**
     * Only RESULT_OK for request 101 closes this activity, passing RESULT_OK with no data to its
     * own caller; any other result leaves the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
    /**
     * The first call shows the dialog; confirming sets the flag and calls this method again, which
     * then reaches super, while cancelling clears the flag.
     */
    override fun onBackPressed() {
        if (!isBackConfrim) {
            val dialog = CustomDialog(this)
            dialog.showDialog(
                "Do you want to Back ?",
                getString(R.string.alert_back_pressed), {
                    isBackConfrim = true
                    onBackPressed()
                    dialog.dismiss()
                }, {
                    dialog.dismiss()
                    isBackConfrim = false
                }, Prefs.with(this).readBoolean("isDarkTheme", true))
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Shows the same dialog as onBackPressed; confirming sets the flag first, so the onBackPressed
     * call that follows goes straight to the default back handling.
     */
    fun backpressed(view: View?) {
        if (!isBackConfrim) {
            val dialog = CustomDialog(this)
            dialog.showDialog(
                "Do you want to Back ?",
                getString(R.string.alert_back_pressed), {
                    isBackConfrim = true
                    dialog.dismiss()
                    onBackPressed()
                }, {
                    isBackConfrim = false
                    dialog.dismiss()
                }, Prefs.with(this).readBoolean("isDarkTheme", true))
        }
    }
}
