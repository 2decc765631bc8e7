/*
 * Gives an album card's thumbnail and two labels as fields, resolved once when the card is
 * inflated or bound. Both inflate overloads go through bind, which looks up count, thumbnail and
 * title in that order and passes them with the root to the private constructor.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

/**
 * Binds layout item_album_card: a ConstraintLayout root with a thumbnail and the title and count
 * labels.
 */
public final class ItemAlbumCardBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts the incoming view to ConstraintLayout only after all three
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private ItemAlbumCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // comes from whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_album_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCardBinding bind(@NonNull View rootView) {
    // Lookups run in order, so the first absent id is the one named in the exception.
    int id;
    missingId: {
      // Example: if count is present but thumbnail is absent, id already holds R.id.thumbnail when
      // the break runs, so the message names thumbnail rather than count.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // A view with this id that is not an ImageView throws ClassCastException here, since the
      // generic result is cast to the declared type.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ItemAlbumCardBinding((ConstraintLayout) rootView, count, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
