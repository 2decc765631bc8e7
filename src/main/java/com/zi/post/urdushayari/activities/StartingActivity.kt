/*
 * Shows the home screen: it inflates the layout through view binding, hands the native ad slot to
 * MyApplication, wires the drawer toggle, the theme switch and five entry rows, then paints the
 * background for the stored theme. Three rows start their screens with "fromHomePage" set to true.
 * The photo row goes through a picker instead, and the first path it returns is forwarded to
 * CropActivity with "fromHome". The theme switch writes the shared preference and repaints at
 * once, so the preference and this background stay in step.
 */
package com.zi.post.urdushayari.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.zi.post.databinding.ActivityStartingScreenBinding
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.activities.my_creations.MyCreationsActivity
import com.zi.post.urdushayari.customgallery.ConverstionUtils
import com.zi.post.urdushayari.customgallery.PickPhotosActivity
import es.dmoral.prefs.Prefs

/**
 * The home screen that SplashScreen opens: a drawer, the theme switch and the five entries.
 */
class StartingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStartingScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.hShowNativeAdvanced(binding.layoutNativeAd)
        hSetupListeners()
        updateStyleLayoutAndroid()
    }

    private fun hSetupListeners() {
        binding.drawerToggle.setOnClickListener {
            // Closes by the nav view but opens by the START gravity, so the toggle can reopen the
            // nav view only while it sits on the start edge.
            if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
                binding.drawerLayout.closeDrawer(binding.navView)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        // The only writer of "isDarkTheme". Other screens read it when they open.
        binding.themeToggle.setOnClickListener {
            // The read defaults to true, so on a fresh install the first tap writes false and
            // switches to light; each later tap inverts the stored value.
            Prefs.with(this).writeBoolean("isDarkTheme", !Prefs.with(this).readBoolean("isDarkTheme", true))
            updateStyleLayoutAndroid()
        }
        binding.llChoosePoetry.setOnClickListener {
            startActivity(
                Intent(this, PoetryListActivity::class.java)
                    .putExtra("fragment", "category")
                    .putExtra("fromHomePage", true)
            )
        }
        // Opens the same list screen as the row above, but with the "trending" fragment and
        // "islamic" set to true.
        binding.llIslamicquotes.setOnClickListener {
            startActivity(
                Intent(this, PoetryListActivity::class.java)
                    .putExtra("fragment", "trending")
                    .putExtra("islamic", true)
                    .putExtra("fromHomePage", true)
            )
        }
        binding.llCustomtext.setOnClickListener {
            startActivity(Intent(this, CustomTextActivity::class.java).putExtra("fromHomePage", true))
        }
        binding.llEditimages.setOnClickListener {
            // Started through the launcher rather than startActivity, so the picker's result comes
            // back to hPickPhotosLauncher.
            hPickPhotosLauncher.launch(Intent(this, PickPhotosActivity::class.java))
        }
        binding.llMycreations.setOnClickListener {
            startActivity(Intent(this, MyCreationsActivity::class.java))
        }
    }

    // The picker returns RESULT_OK with "selectedImages"; its first path goes on to the crop screen.
    private val hPickPhotosLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is created as a property initializer, which registers it before the
            // activity starts, as the Activity Result API requires. Any result other than
            // RESULT_OK, such as a cancel, leaves the home screen as it is.
            if (it.resultCode == RESULT_OK) {
                val path =
                    ConverstionUtils.hConvertStringToList(it.data!!.getStringExtra("selectedImages")!!)[0]
                startActivity(
                    Intent(this, CropActivity::class.java)
                        .putExtra("path", path)
                        .putExtra("fromHome", true)
                )
            }
        }

    private fun updateStyleLayoutAndroid() {
        // A missing preference counts as dark theme. The card labels stay white on their cards.
        if (Prefs.with(this).readBoolean("isDarkTheme", true)) {
            binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        } else {
            binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
    }
}
