/*
 * Shows a chooser with camera and gallery entries, which are text views acting as buttons, and
 * passes each tap to the listener the caller gave for it. showDialog sets the layout, wires the
 * gallery entry, colors the texts and background, and tints the entry icons in light mode. It then
 * wires the camera entry and shows the window. onCreate, run during the first show, registers the
 * dialog as its own dismiss listener, which does nothing.
 */
package com.zi.post.urdushayari.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zi.post.urdushayari.R;

public class PickerDialog extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    Context context;

    public PickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);

    }

    /**
     * Neither entry closes the dialog by itself, so the camera and gallery listeners decide
     * whether to dismiss it. Each call inflates the layout again and wires the entries anew.
     */
    public void showDialog(String title_text, String message_text, View.OnClickListener cameraListener, View.OnClickListener galleryListener, boolean isDarkMode) {

        setContentView(R.layout.m_dialog_imagepicker);
        setTitle(title_text);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textDialog = findViewById(R.id.textDialog);
        FrameLayout native_placeholder = findViewById(R.id.native_placeholder);

        LinearLayout mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);

        TextView tv_gallery = findViewById(R.id.tv_gallery);
        tv_gallery.setOnClickListener(galleryListener);
        TextView tv_camera = findViewById(R.id.tv_camera);

        TextView textmessage = findViewById(R.id.textMessage);
        // Dark mode changes only the text and background colors and leaves the entry icons as
        // drawn. Light mode also tints the icons black.
        if (isDarkMode) {
            textmessage.setTextColor(context.getResources().getColor(R.color.white));
            tv_camera.setTextColor(context.getResources().getColor(R.color.white));
            tv_gallery.setTextColor(context.getResources().getColor(R.color.white));
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgColor));

        } else {
            textmessage.setTextColor(context.getResources().getColor(R.color.black));
            tv_camera.setTextColor(context.getResources().getColor(R.color.black));
            tv_gallery.setTextColor(context.getResources().getColor(R.color.black));
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
            // getCompoundDrawables returns the left, top, right and bottom slots, with null for
            // empty ones, hence the null check. SRC_IN keeps each icon's shape from its alpha and
            // fills it with black.
            for (Drawable drawable : tv_camera.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(tv_camera.getContext(), R.color.black), PorterDuff.Mode.SRC_IN));
                }
            }
            for (Drawable drawable : tv_gallery.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(tv_gallery.getContext(), R.color.black), PorterDuff.Mode.SRC_IN));
                }
            }
        }

        tv_camera.setOnClickListener(cameraListener);
        // A failure in show() is printed and swallowed, so the caller returns normally either way.
        try {
            show();

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void onDismiss(DialogInterface dialog) {
    }
}
