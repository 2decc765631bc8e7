/*
 * Wraps the image_fragments layout so its list is reached through a field instead of repeated id
 * lookups. Both inflate overloads end in bind, which resolves hImagesRv once and passes it with
 * the root to the private constructor; bind can also be called alone on a view inflated elsewhere.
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

/**
 * Binding for image_fragments: a ConstraintLayout root containing the hImagesRv RecyclerView.
 */
public final class ImageFragmentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hImagesRv;

  private ImageFragmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hImagesRv) {
    this.rootView = rootView;
    this.hImagesRv = hImagesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.image_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFragmentsBinding bind(@NonNull View rootView) {
    // Lookups run in order, so the first absent id is the one named in the exception.
    int id;
    missingId: {
      id = R.id.hImagesRv;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException here rather than yielding null.
      RecyclerView hImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (hImagesRv == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing list is reported before a root of the
      // wrong type.
      return new ImageFragmentsBinding((ConstraintLayout) rootView, hImagesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
