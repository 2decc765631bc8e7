/*
 * Gives typed access to the views of the m_dialog_poetry layout, whose root is a RelativeLayout.
 * Callers either call inflate, which inflates the layout and passes its root to bind, or call bind
 * on a view they inflated themselves. bind finds every child by ID before it builds the object, so
 * a returned binding never has a null field. If a child is missing, the call ends in a
 * NullPointerException that names that ID.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class MDialogPoetryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every public field is a descendant of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout nativePlaceholder;

  @NonNull
  public final TextView textDialog;

  @NonNull
  public final TextView title;

  /**
   * Private so that an instance only comes from bind, after every lookup has succeeded.
   */
  private MDialogPoetryBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptButton,
      @NonNull Button declineButton, @NonNull CardView layoutMain, @NonNull View line,
      @NonNull FrameLayout nativePlaceholder, @NonNull TextView textDialog,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.layoutMain = layoutMain;
    this.line = line;
    this.nativePlaceholder = nativePlaceholder;
    this.textDialog = textDialog;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated view is not attached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, because with true the
    // inflater returns the parent instead of the new root, and bind needs the layout's own root to
    // cast and search.
    View root = inflater.inflate(R.layout.m_dialog_poetry, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogPoetryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed; if
      // only title is missing, every earlier lookup succeeds and the message names R.id.title.
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.native_placeholder;
      FrameLayout nativePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nativePlaceholder == null) {
        break missingId;
      }

      id = R.id.textDialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a RelativeLayout, even when every
      // child was found.
      return new MDialogPoetryBinding((RelativeLayout) rootView, acceptButton, declineButton,
          layoutMain, line, nativePlaceholder, textDialog, title);
    }
    // Reached only by a break; getResourceName turns the int ID into the package:type/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
