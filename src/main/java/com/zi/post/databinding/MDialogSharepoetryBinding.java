/*
 * Gives typed access to the views of the m_dialog_sharepoetry layout, whose RelativeLayout root is
 * also exposed as layoutWarning. Its native_placeholder child is an HnativeBannerView from the
 * hadmanager ads module. inflate builds the tree and defers to bind, and bind can also run on a
 * view that already exists. bind resolves children one by one and throws a NullPointerException
 * naming the first missing ID, so a returned binding has every field set.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.zi.post.R;

public final class MDialogSharepoetryBinding implements ViewBinding {
  /**
   * Same object as layoutWarning.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final View line;

  @NonNull
  public final HnativeBannerView nativePlaceholder;

  @NonNull
  public final TextView poetrytext;

  /**
   * Private so that instances only come from bind, once every view has been found.
   */
  private MDialogSharepoetryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgEdit, @NonNull ImageView imgWhatsapp,
      @NonNull ConstraintLayout layoutMain, @NonNull RelativeLayout layoutWarning,
      @NonNull View line, @NonNull HnativeBannerView nativePlaceholder,
      @NonNull TextView poetrytext) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgEdit = imgEdit;
    this.imgWhatsapp = imgWhatsapp;
    this.layoutMain = layoutMain;
    this.layoutWarning = layoutWarning;
    this.line = line;
    this.nativePlaceholder = nativePlaceholder;
    this.poetrytext = poetrytext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogSharepoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogSharepoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root, not the parent; a true
    // attachToParent is handled by adding the view below.
    View root = inflater.inflate(R.layout.m_dialog_sharepoetry, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogSharepoetryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest, such as img_copy before img_edit.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // layoutWarning is the root itself rather than a looked-up child, so it cannot trigger the
      // missing-view path.
      RelativeLayout layoutWarning = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.native_placeholder;
      // The generic lookup is assigned to HnativeBannerView, so a view of another type with this
      // ID fails here with ClassCastException rather than with the missing-view message.
      HnativeBannerView nativePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nativePlaceholder == null) {
        break missingId;
      }

      id = R.id.poetrytext;
      TextView poetrytext = ViewBindings.findChildViewById(rootView, id);
      if (poetrytext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MDialogSharepoetryBinding((RelativeLayout) rootView, imgCopy, imgEdit, imgWhatsapp,
          layoutMain, layoutWarning, line, nativePlaceholder, poetrytext);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
