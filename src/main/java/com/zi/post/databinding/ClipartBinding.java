/*
 * Turns the clipart layout into an object holding a FadingImageView, three ImageButtons and a
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind looks up the five
 * children by id, in order, then casts the root to ConstraintLayout. Any missing child stops
 * binding with a NullPointerException that names the missing id.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;
import com.zi.post.urdushayari.custom_sticker_view.FadingImageView;

public final class ClipartBinding implements ViewBinding {
  /**
   * Held as the cast root view; getRoot returns it. The child with id mainView is a separate
   * RelativeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FadingImageView, so callers can use that class's members on it without a cast.
   */
  @NonNull
  public final FadingImageView clipart;

  @NonNull
  public final ImageButton del;

  /**
   * Found by the id mainView below the root; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  private ClipartBinding(@NonNull ConstraintLayout rootView, @NonNull FadingImageView clipart,
      @NonNull ImageButton del, @NonNull RelativeLayout mainView, @NonNull ImageButton rotate,
      @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.del = del;
    this.mainView = mainView;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only builds the root's layout params. Attaching is done by addView so
    // that bind gets the root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.clipart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of the block, and id still holds the value that failed. For
    // example, if R.id.rotate is absent, sacle is never looked up and the error names rotate.
    missingId: {
      id = R.id.clipart;
      FadingImageView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ClipartBinding((ConstraintLayout) rootView, clipart, del, mainView, rotate, sacle);
    }
    // Reached only through a break; it resolves the id that failed to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
