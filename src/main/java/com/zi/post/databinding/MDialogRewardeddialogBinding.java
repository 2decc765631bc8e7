/*
 * Gives typed access to the views of the m_dialog_rewardeddialog layout, a LinearLayout root
 * holding two buttons and a message text. inflate creates the view tree and passes its root to
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by ID and
 * throws a NullPointerException naming the first one that is missing. A returned binding therefore
 * has no null fields.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class MDialogRewardeddialogBinding implements ViewBinding {
  /**
   * Also stored as mainBackgroundLayout; both fields refer to the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreimun;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final LinearLayout mainBackgroundLayout;

  @NonNull
  public final TextView textMessage;

  private MDialogRewardeddialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreimun,
      @NonNull Button btnWatchAd, @NonNull LinearLayout mainBackgroundLayout,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.btnPreimun = btnPreimun;
    this.btnWatchAd = btnWatchAd;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogRewardeddialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and its XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogRewardeddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself;
    // attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.m_dialog_rewardeddialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogRewardeddialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_preimun;
      Button btnPreimun = ViewBindings.findChildViewById(rootView, id);
      if (btnPreimun == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // mainBackgroundLayout is the root cast to LinearLayout, not a child lookup, so it cannot be
      // missing, and id keeps the btn_watch_ad value until the next lookup.
      LinearLayout mainBackgroundLayout = (LinearLayout) rootView;

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MDialogRewardeddialogBinding((LinearLayout) rootView, btnPreimun, btnWatchAd,
          mainBackgroundLayout, textMessage);
    }
    // id holds whichever lookup failed, for example R.id.textMessage when both buttons were found
    // but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
