/*
 * Gives typed access to the views of the m_dialog_poetry_light layout, whose RelativeLayout root
 * is also exposed as the layoutWarning field. inflate builds the view tree and hands its root to
 * bind, and callers that already hold an inflated view can call bind directly. bind resolves each
 * child by ID in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that carries its resource name. Any binding it returns therefore has every field set.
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

public final class MDialogPoetryLightBinding implements ViewBinding {
  /**
   * Same object as layoutWarning; both are the cast root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CardView cardWarningDialog;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final FrameLayout nativePlaceholder;

  @NonNull
  public final TextView textDialog;

  /**
   * Private so that instances only come from bind, after all lookups have passed.
   */
  private MDialogPoetryLightBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptButton,
      @NonNull CardView cardWarningDialog, @NonNull Button declineButton,
      @NonNull RelativeLayout layoutWarning, @NonNull FrameLayout nativePlaceholder,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cardWarningDialog = cardWarningDialog;
    this.declineButton = declineButton;
    this.layoutWarning = layoutWarning;
    this.nativePlaceholder = nativePlaceholder;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogPoetryLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and its XML layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogPoetryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the inflater returns the layout
    // root rather than the parent; bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.m_dialog_poetry_light, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogPoetryLightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.card_warning_dialog;
      CardView cardWarningDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardWarningDialog == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // No lookup here: layoutWarning is the root itself, so id keeps the declineButton ID and
      // only later lookups can change it.
      RelativeLayout layoutWarning = (RelativeLayout) rootView;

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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new MDialogPoetryLightBinding((RelativeLayout) rootView, acceptButton, cardWarningDialog,
          declineButton, layoutWarning, nativePlaceholder, textDialog);
    }
    // Only reachable through a break; id still holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
