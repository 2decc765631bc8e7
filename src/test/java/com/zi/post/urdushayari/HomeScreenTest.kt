/*
 * Checks the home screen on Robolectric: the stored theme switch, the drawer toggle, and the
 * intents the cards start. Each test clicks a view, idles the main looper, and takes the next
 * started intent from the shadow activity. The theme is read from the "isDarkTheme" preference and
 * shown through the drawer layout's background colour. The Edit Images card goes through the
 * picker's result to the crop screen.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.zi.post.urdushayari.activities.CropActivity
import com.zi.post.urdushayari.activities.CustomTextActivity
import com.zi.post.urdushayari.activities.PoetryListActivity
import com.zi.post.urdushayari.activities.StartingActivity
import com.zi.post.urdushayari.activities.my_creations.MyCreationsActivity
import com.zi.post.urdushayari.customgallery.ConverstionUtils
import com.zi.post.urdushayari.customgallery.PickPhotosActivity
import com.google.android.material.navigation.NavigationView
import es.dmoral.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Issue 3: the home screen's theme switch, drawer and five cards. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh home activity.
     */
    private val home = Robolectric.buildActivity(StartingActivity::class.java).setup().get()

    private fun click(id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so each click sees only the start it
        // caused; the result is null when nothing was started.
        return shadowOf(home).nextStartedActivity
    }

    private fun background() = (home.findViewById<View>(R.id.drawerLayout).background as ColorDrawable).color

    @Test
    fun themeSwitchFlipsStoredPreferenceAndColours() {
        // Nothing stored yet: dark.
        assertEquals(Color.BLACK, background())
        click(R.id.theme_toggle)
        // Reading with the opposite default shows the value was written, not defaulted.
        assertFalse(Prefs.with(home).readBoolean("isDarkTheme", true))
        assertEquals(Color.WHITE, background())
        // A screen opened now reads the light theme.
        val poetry = Robolectric.buildActivity(PoetryListActivity::class.java, click(R.id.ll_choosePoetry)).setup().get()
        val list = poetry.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0)
        assertEquals(Color.WHITE, (list.background as ColorDrawable).color)
        click(R.id.theme_toggle)
        assertTrue(Prefs.with(home).readBoolean("isDarkTheme", false))
        assertEquals(Color.BLACK, background())
    }

    @Test
    fun drawerToggleOpensAndClosesDrawer() {
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        val nav = home.findViewById<NavigationView>(R.id.nav_view)
        // The drawer slides while frames are drawn: draw them until it settles.
        val frame = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // Only the first of 40 steps clicks; each step moves the looper on by 20 ms and draws a
        // frame, giving 800 ms for the slide.
        fun toggle() = repeat(40) {
            if (it == 0) click(R.id.drawer_toggle)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            home.window.decorView.draw(frame)
        }
        toggle()
        assertTrue(drawer.isDrawerOpen(nav))
        toggle()
        // Once closed, the drawer must not even be partly visible.
        assertFalse(drawer.isDrawerVisible(nav))
    }

    @Test
    fun cardsStartTheirScreensWithTheirExtras() {
        val poetry = click(R.id.ll_choosePoetry)!!
        assertEquals(PoetryListActivity::class.java.name, poetry.component!!.className)
        assertEquals("category", poetry.getStringExtra("fragment"))
        assertTrue(poetry.getBooleanExtra("fromHomePage", false))

        // The Islamic card opens the same list screen on the "trending" fragment, with an extra
        // flag.
        val islamic = click(R.id.ll_islamicquotes)!!
        assertEquals(PoetryListActivity::class.java.name, islamic.component!!.className)
        assertEquals("trending", islamic.getStringExtra("fragment"))
        assertTrue(islamic.getBooleanExtra("islamic", false))
        assertTrue(islamic.getBooleanExtra("fromHomePage", false))

        val custom = click(R.id.ll_customtext)!!
        assertEquals(CustomTextActivity::class.java.name, custom.component!!.className)
        assertTrue(custom.getBooleanExtra("fromHomePage", false))

        val creations = click(R.id.ll_mycreations)!!
        assertEquals(MyCreationsActivity::class.java.name, creations.component!!.className)
    }

    @Test
    fun editImagesGoesThroughPickerToCrop() {
        val pick = click(R.id.ll_editimages)!!
        assertEquals(PickPhotosActivity::class.java.name, pick.component!!.className)

        // Cancelled: nothing more opens.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null)
        // A cancelled pick starts nothing, so the queue of started activities stays empty.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        val again = click(R.id.ll_editimages)!!
        val picked = Intent().putExtra(
            "selectedImages", ConverstionUtils.hConvertListToString(listOf("/sdcard/Pictures/a.jpg", "/sdcard/Pictures/b.jpg"))
        )
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, picked)
        // With two images picked, only the first path goes to the crop screen.
        val crop = shadowOf(home).nextStartedActivity
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        assertEquals("/sdcard/Pictures/a.jpg", crop.getStringExtra("path"))
        assertTrue(crop.getBooleanExtra("fromHome", false))
    }
}
