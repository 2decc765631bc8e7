/*
 * Shows a randomly chosen splash image, then after 1.5 seconds opens StartingActivity and finishes
 * itself; lifecycleScope cancels the wait if the activity is destroyed first.
 */
package com.zi.post.urdushayari.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zi.post.urdushayari.R

import java.util.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreen : AppCompatActivity() {
    lateinit var imageView: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        imageView = findViewById(R.id.splash_img)
        // nextInt(4)+1 gives 1 to 4: 1 and 3 load splashscreen, 2 loads splashscreen_2, and 4
        // matches no branch, leaving the view as the layout sets it.
        when(Random().nextInt(4)+1){
            1->{
                Glide.with(this).load(R.drawable.splashscreen).into(imageView)
            }
            2->{
                Glide.with(this).load(R.drawable.splashscreen_2).into(imageView)
            }
            3->{
                Glide.with(this).load(R.drawable.splashscreen).into(imageView)
            }
        }
        lifecycleScope.launch {
            delay(1500)
            startActivity(Intent(this@SplashScreen,StartingActivity::class.java))
            finish()
        }
    }

}
