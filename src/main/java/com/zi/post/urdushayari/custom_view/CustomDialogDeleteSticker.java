/*
 * Shows a delete-confirmation dialog with a message and two buttons, themed by a stored preference
 * instead of a caller flag. showDialog sets the layout, fills the message and wires the buttons to
 * the caller's listeners. It then shows the window and only afterwards recolors the title,
 * message, divider and card. onCreate, run by Dialog during the first show, registers the dialog
 * as its own dismiss listener, which does nothing.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zi.post.urdushayari.R;

import es.dmoral.prefs.Prefs;

public class CustomDialogDeleteSticker extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    Context context;

    public CustomDialogDeleteSticker(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);

    }

    /**
     * title_text goes only to the window through setTitle, and the title view in the layout keeps
     * its layout text. The buttons only run the given listeners and do not close the dialog.
     */
    public void showDialog(String title_text, String message_text, View.OnClickListener yesListener, View.OnClickListener noListener) {

        setContentView(R.layout.m_dialog_delete);
        setTitle(title_text);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textDialog = findViewById(R.id.textDialog);
        FrameLayout native_placeholder = findViewById(R.id.native_placeholder);

        TextView title = findViewById(R.id.title);
        View line = findViewById(R.id.line);

        CardView mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);
        textDialog.setText(message_text);
        Button btnNo = findViewById(R.id.declineButton);
        btnNo.setOnClickListener(noListener);
        Button btnYes = findViewById(R.id.acceptButton);
        btnYes.setOnClickListener(yesListener);
        // The views are looked up before show() and the colors are applied after it, so they land
        // on the views now on screen. If show() fails, the exception is printed and the recoloring
        // below still runs.
        try {
            show();

        } catch (
                Exception exception) {
            exception.printStackTrace();
        }
        // Reads the isDarkTheme preference and falls back to the dark theme when no value has been
        // stored.
        boolean isdarkmode = Prefs.with(getContext()).readBoolean("isDarkTheme",true);
        if (isdarkmode){
            title.setTextColor(context.getResources().getColor(R.color.white));
            textDialog.setTextColor(context.getResources().getColor(R.color.white));
            line.setBackgroundColor(context.getResources().getColor(R.color.white));
            mainBackgroundLayout.setCardBackgroundColor(context.getResources().getColor(R.color.dialogBgColor));


        }else {
            title.setTextColor(context.getResources().getColor(R.color.black));
            textDialog.setTextColor(context.getResources().getColor(R.color.black));
            line.setBackgroundColor(context.getResources().getColor(R.color.black));
            mainBackgroundLayout.setCardBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
        }

    }

    public void onDismiss(DialogInterface dialog) {
    }
}
