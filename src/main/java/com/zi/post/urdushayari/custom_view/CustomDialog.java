/*
 * Shows a two-button confirmation dialog with a title, a message and yes/no actions that the
 * caller passes to each showDialog call, colored for the dark or light theme flag the caller
 * gives. showDialog builds the whole content: it sets the layout, fills the texts, applies the
 * theme colors, wires the two buttons and then shows the window. onCreate, which Dialog runs
 * during the first show, only registers the dialog as its own dismiss listener, and that handler
 * does nothing.
 */
package com.zi.post.urdushayari.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zi.post.urdushayari.R;

public class CustomDialog extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    /**
     * Used to look up theme colors from the resources of the context the dialog was built with.
     */
    Context context;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);

    }

    /**
     * Each call replaces the content view, so the views found below are new and listeners from an
     * earlier call do not carry over. A button click only runs the listener passed in, and nothing
     * here dismisses the dialog.
     */
    public void showDialog(String title_text, String message_text, View.OnClickListener yesListener, View.OnClickListener noListener, boolean isdarkmode) {
        setContentView(R.layout.m_dialog);
        TextView txt_title = findViewById(R.id.tf1);
        TextView txt_message = findViewById(R.id.tf2);

        CardView mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);

        setTitle(title_text);
        txt_title.setText(title_text);
        txt_message.setText(message_text);
        // With a transparent window background, only the CardView's own background is drawn behind
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View line = findViewById(R.id.line);
        if (isdarkmode){
            line.setBackgroundColor(context.getResources().getColor(R.color.white));
            txt_title.setTextColor(context.getResources().getColor(R.color.white));
            txt_message.setTextColor(context.getResources().getColor(R.color.white));
            mainBackgroundLayout.setCardBackgroundColor(context.getResources().getColor(R.color.dialogBgColor));
        }else {
            line.setBackgroundColor(context.getResources().getColor(R.color.black));
            txt_title.setTextColor(context.getResources().getColor(R.color.black));
            txt_message.setTextColor(context.getResources().getColor(R.color.black));
            mainBackgroundLayout.setCardBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
        }


        Button btnNo = findViewById(R.id.declineButton);
        btnNo.setOnClickListener(noListener);
        Button btnYes = findViewById(R.id.acceptButton);
        btnYes.setOnClickListener(yesListener);
        // A failure inside show() is printed and swallowed, so the caller returns normally whether
        // or not the dialog appeared.
        try {
            show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void onDismiss(DialogInterface dialog) {
    }
}
