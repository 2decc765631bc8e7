/*
 * Gives an image card's thumbnail and count badge as fields, resolved once when the card is
 * inflated or bound. Both inflate overloads go through bind, which looks up the thumbnail and then
 * the badge and passes them with the root to the private constructor.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

/**
 * Binds layout item_image_card: a ConstraintLayout root with a thumbnail and the tv_count badge.
 */
public final class ItemImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so bind needs the view with this id to be that class or a
   * subclass; a plain ImageView fails the cast.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView tvCount;

  private ItemImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // comes from whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCardBinding bind(@NonNull View rootView) {
    // Lookups run in order, so the first absent id is the one named in the exception.
    int id;
    missingId: {
      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The layout id tv_count surfaces as the camelCase field tvCount.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast happens here, after them.
      return new ItemImageCardBinding((ConstraintLayout) rootView, thumbnail, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
