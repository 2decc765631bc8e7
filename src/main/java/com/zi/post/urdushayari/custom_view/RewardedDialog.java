/*
 * Shows a dialog with a premium button and a watch-ad button, each running the listener the caller
 * passed for it, themed by the caller's dark-mode flag. showDialog sets the layout, wires both
 * buttons, applies the colors and shows the window. onCreate, run during the first show, registers
 * the dialog as its own dismiss listener, which does nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zi.post.urdushayari.R;

public class RewardedDialog extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    Context context;

    public RewardedDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);

    }

    /**
     * A click only runs premiumListener or watchAdListener, and the dialog stays open unless those
     * call dismiss. Each call inflates the layout again, so earlier listeners are dropped.
     */
    public void showDialog(String title_text, String message_text, View.OnClickListener premiumListener, View.OnClickListener watchAdListener, boolean isDarkMode) {

        setContentView(R.layout.m_dialog_rewardeddialog);
        setTitle(title_text);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textmessage = findViewById(R.id.textMessage);
        FrameLayout native_placeholder = findViewById(R.id.native_placeholder);

        LinearLayout mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);
        Button btnPremium = findViewById(R.id.btn_preimun);
        btnPremium.setOnClickListener(premiumListener);
        Button btnWatchAd = findViewById(R.id.btn_watch_ad);
        btnWatchAd.setOnClickListener(watchAdListener);
        // Dark mode uses the dialogBgColorNEw background, not the dialogBgColor used by the other
        // dialogs in this package.
        if (isDarkMode) {
            btnWatchAd.setTextColor(context.getResources().getColor(R.color.white));
            btnPremium.setTextColor(context.getResources().getColor(R.color.white));
            textmessage.setTextColor(context.getResources().getColor(R.color.white));
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgColorNEw));

        } else {
            btnWatchAd.setTextColor(context.getResources().getColor(R.color.black));
            btnPremium.setTextColor(context.getResources().getColor(R.color.black));
            textmessage.setTextColor(context.getResources().getColor(R.color.black));
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
        }

        // Errors from show() are printed rather than thrown.
        try {
            show();

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void onDismiss(DialogInterface dialog) {
    }
}
