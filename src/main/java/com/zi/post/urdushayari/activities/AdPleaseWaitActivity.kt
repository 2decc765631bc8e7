/*
 * Shows a wait screen for one second, then asks MyApplication to show an interstitial and
 * finishes; back presses are ignored so the screen stays until the delayed task runs.
 */
package com.zi.post.urdushayari.activities

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R

class AdPleaseWaitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_please_wait)
        Handler().postDelayed({
            MyApplication.hShowInterstitial(this@AdPleaseWaitActivity)
            finish()
        }, 1000)
    }

    override fun onBackPressed() {}
}
