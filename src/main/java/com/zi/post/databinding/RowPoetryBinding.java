/*
 * Turns the row_poetry layout into an object holding its LinearLayout root and the poem text. Both
 * inflate overloads end in bind.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class RowPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poem;

  private RowPoetryBinding(@NonNull LinearLayout rootView, @NonNull TextView poem) {
    this.rootView = rootView;
    this.poem = poem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only lends layout params. addView below needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.row_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPoetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind does not check which layout the view came from. Any view with a LinearLayout root and
      // a poem child passes, and a missing poem throws naming that id.
      id = R.id.poem;
      TextView poem = ViewBindings.findChildViewById(rootView, id);
      if (poem == null) {
        break missingId;
      }

      return new RowPoetryBinding((LinearLayout) rootView, poem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
