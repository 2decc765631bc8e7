/*
 * Shows a two-button dialog on the poetry dialog layout, colored for the dark or light theme flag
 * the caller passes. showDialog sets the layout, applies the colors, attaches the yes and no
 * listeners and shows the window. onCreate, run during the first show, only registers the dismiss
 * handler, which does nothing.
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

public class CustomDialogSaved extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    Context context;

    public CustomDialogSaved(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);

    }

    /**
     * Each call inflates the layout again, so listeners from an earlier call do not carry over.
     * The buttons only run the given listeners and do not close the dialog themselves.
     */
    public void showDialog(String title_text, String message_text, View.OnClickListener yesListener, View.OnClickListener noListener,boolean isdarkmode) {
        setContentView(R.layout.m_dialog_poetry);
        setTitle(title_text);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = findViewById(R.id.title);
        TextView text = findViewById(R.id.textDialog);

        CardView layout_main = findViewById(R.id.layout_main);
        View line = findViewById(R.id.line);
        // Dark mode pairs white text with the white50PercentColor divider on dialogBgColor. Light
        // mode uses black text with the black50PercentColor divider on dialogBgWhite. The card
        // gets a plain background color here, not a card background color.
        if (isdarkmode){
            text.setTextColor(context.getResources().getColor(R.color.white));
            title.setTextColor(context.getResources().getColor(R.color.white));
            layout_main.setBackgroundColor(context.getResources().getColor(R.color.dialogBgColor));
            line.setBackgroundColor(context.getResources().getColor(R.color.white50PercentColor));
        }else {
            text.setTextColor(context.getResources().getColor(R.color.black));
            title.setTextColor(context.getResources().getColor(R.color.black));
            layout_main.setBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
            line.setBackgroundColor(context.getResources().getColor(R.color.black50PercentColor));
        }
        Button btnNo = findViewById(R.id.declineButton);
        btnNo.setOnClickListener(noListener);
        Button btnYes = findViewById(R.id.acceptButton);
        btnYes.setOnClickListener(yesListener);
        // Errors from show() are printed, not thrown, so the caller carries on either way.
        try{
            show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void onDismiss(DialogInterface dialog) {
    }
}
