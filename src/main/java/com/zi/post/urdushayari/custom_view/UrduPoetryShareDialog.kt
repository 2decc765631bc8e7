/*
 * Shows a dialog that displays a poetry text with copy, edit and whatsapp icons and a native
 * banner ad slot. The caller supplies the icons' click handlers and a dark or light theme flag.
 * showDialog sets the layout, wires the handlers, colours the views for the chosen theme, fills in
 * the text and then shows the dialog. onDismiss is left empty.
 */
package com.zi.post.urdushayari.custom_view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R

class UrduPoetryShareDialog(context: Context) :
    Dialog(context), DialogInterface.OnDismissListener {

    /**
     * Each call sets the content view again and looks the views up anew. Any listener may be null,
     * and that icon then has no click handler.
     */
    fun showDialog(
        poetry: String?,
        editClick: View.OnClickListener?,
        whatsappClick: View.OnClickListener?,
        copyClick: View.OnClickListener?,
        isDarkTheme: Boolean,
    ) {

        setContentView(R.layout.m_dialog_sharepoetry)
        // A transparent window background lets the rounded drawable on layout_main show instead of
        // the default dialog frame. The !! throws if the dialog has no window.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtPoetry = findViewById<TextView>(R.id.poetrytext)
        val linePoetry = findViewById<View>(R.id.line)
        val copyImg = findViewById<ImageView>(R.id.img_copy)
        val editImg = findViewById<ImageView>(R.id.img_edit)
        val whatsappImg = findViewById<ImageView>(R.id.img_whatsapp)
        val nativeAdPlaceholder = findViewById<HnativeBannerView>(R.id.native_placeholder)
        // The ad view is handed to the application-level helper before the theme is applied and
        // the dialog is shown.
        MyApplication.hShowNativeBanner(nativeAdPlaceholder)
        copyImg.setOnClickListener(copyClick)
        editImg.setOnClickListener(editClick)
        whatsappImg.setOnClickListener(whatsappClick)
        val layoutMain = findViewById<ConstraintLayout>(R.id.layout_main)
        // In the dark theme the text, divider and icons are white on the dark corner background.
        // In the light theme the text and divider are black and the icons grey on the white corner
        // background. SRC_IN keeps each icon's shape but replaces its colour.
        if (isDarkTheme){
            txtPoetry.setTextColor(context.resources.getColor(R.color.white))
            layoutMain.setBackgroundResource(R.drawable.dailogue_corner)
            linePoetry.setBackgroundColor(context.resources.getColor(R.color.white))
            copyImg.setColorFilter(
                ContextCompat.getColor(context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            editImg.setColorFilter(
                ContextCompat.getColor(context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            whatsappImg.setColorFilter(
                ContextCompat.getColor(context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            txtPoetry.setTextColor(context.resources.getColor(R.color.black))
            layoutMain.setBackgroundResource(R.drawable.dailogue_corner_white)
            linePoetry.setBackgroundColor(context.resources.getColor(R.color.black))
            editImg.setColorFilter(
                ContextCompat.getColor(context, R.color.greyTintColor),
                PorterDuff.Mode.SRC_IN
            )
            copyImg.setColorFilter(
                ContextCompat.getColor(context, R.color.greyTintColor),
                PorterDuff.Mode.SRC_IN
            )
            whatsappImg.setColorFilter(
                ContextCompat.getColor(context, R.color.greyTintColor),
                PorterDuff.Mode.SRC_IN
            )
        }
        // A null poetry leaves the text view empty.
        txtPoetry.text = poetry

        // show() can throw if the hosting window is no longer valid, for example after its
        // activity has finished. The exception is only printed, so the dialog simply stays hidden.
        try{
            show()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {}

}
