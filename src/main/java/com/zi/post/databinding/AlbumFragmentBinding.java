/*
 * Binds the album_fragment layout: a ConstraintLayout root and a single RecyclerView, hAlbumRv.
 * inflate inflates without attaching, attaches to parent when asked, and calls bind. bind finds
 * hAlbumRv among the root's descendants and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class AlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hAlbumRv;

  private AlbumFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hAlbumRv) {
    this.rootView = rootView;
    this.hAlbumRv = hAlbumRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so bind gets the layout root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.hAlbumRv;
      // The search covers the root's children and their descendants but not the root itself, so
      // the RecyclerView cannot be the root view.
      RecyclerView hAlbumRv = ViewBindings.findChildViewById(rootView, id);
      if (hAlbumRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AlbumFragmentBinding((ConstraintLayout) rootView, hAlbumRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
