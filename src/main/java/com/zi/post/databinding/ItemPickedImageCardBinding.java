/*
 * Gives a picked-image card's cancel button and thumbnail as fields, resolved once when the card
 * is inflated or bound. Both inflate overloads go through bind, which looks up iv_cancel and then
 * thumbnail and passes them with the root to the private constructor.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

/**
 * Binds layout item_picked_image_card: a ConstraintLayout root with a thumbnail and the
 * iv_cancel button.
 */
public final class ItemPickedImageCardBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts the incoming view to ConstraintLayout only after both lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView thumbnail;

  private ItemPickedImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickedImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // comes from whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickedImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_picked_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickedImageCardBinding bind(@NonNull View rootView) {
    // Lookups run in order, so the first absent id is the one named in the exception.
    int id;
    missingId: {
      // The layout id iv_cancel surfaces as the camelCase field ivCancel; it is checked first, so
      // a card missing both views reports iv_cancel.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // A view with this id that is not an ImageView throws ClassCastException here, since the
      // generic result is cast to the declared type.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemPickedImageCardBinding((ConstraintLayout) rootView, ivCancel, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
