/*
 * Turns the row_bg layout into an object holding its CardView root and the bg_thumbnail image.
 * Both inflate overloads end in bind, so a layout lacking that image fails the same way from every
 * entry point.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class RowBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgThumbnail;

  private RowBgBinding(@NonNull CardView rootView, @NonNull ImageView bgThumbnail) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only lends layout params here. Adding happens below, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.row_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup so that a failed lookup reports this name. A root that is
      // not a CardView throws ClassCastException at the cast below.
      id = R.id.bg_thumbnail;
      ImageView bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      return new RowBgBinding((CardView) rootView, bgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
