/*
 * Holds typed references to the action_bar layout's root ConstraintLayout, its back ImageView and
 * its next TextView. Both inflate overloads build the view tree from R.layout.action_bar and hand
 * it to bind, which finds each child by id and builds the holder. bind also works on a tree
 * inflated elsewhere. A missing child stops construction with an exception that names its id.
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
 * Binding for action_bar, also bound through bind from the hActionBar include of
 * activity_pick_photos. The root is a ConstraintLayout with a back button and a next label.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final TextView hTvNext;

  private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnback,
      @NonNull TextView hTvNext) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.hTvNext = hTvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the child that was not found.
    int id;
    // A failed lookup breaks out of this labelled block; the block returns only when both children
    // are found.
    missingId: {
      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.hTvNext;
      TextView hTvNext = ViewBindings.findChildViewById(rootView, id);
      if (hTvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActionBarBinding((ConstraintLayout) rootView, btnback, hTvNext);
    }
    // This is reached only after a break, and the message gets the full resource name, such as
    // com.zi.post:id/btnback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
