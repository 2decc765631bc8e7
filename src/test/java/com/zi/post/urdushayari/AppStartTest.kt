/*
 * Follows the manifest's launch intent through SplashScreen to StartingActivity under Robolectric,
 * then checks a label on the home screen. MediaStoreProvider is registered under the "media"
 * authority before any activity is built.
 */
package com.zi.post.urdushayari

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zi.post.urdushayari.activities.SplashScreen
import com.zi.post.urdushayari.activities.StartingActivity
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start: the launcher activity from the manifest, through the splash, to the home screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherReachesHomeScreen() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the splash through create, start and resume before the clock is advanced.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch).setup().get()

        // Advances the main looper clock by 1500 ms, so only work the splash posts within that
        // time runs before the check.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(StartingActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(StartingActivity::class.java, next).setup().get()
        // Six label views are read; index 1, from tf0, is the one asserted, and the printed list
        // only shows all six.
        val labels = listOf(R.id.tf_zero, R.id.tf0, R.id.tf1, R.id.tf2, R.id.tf3, R.id.tf4)
            .map { home.findViewById<TextView>(it).text.toString() }
        println("Screen reached: ${home.javaClass.simpleName} " + labels)
        assertEquals("Choose Poetry", labels[1])
    }
}
