/*
 * Turns the row_poetry_light layout into an object holding its LinearLayout root and the poem
 * text. It mirrors RowPoetryBinding but inflates its own layout.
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

public final class RowPoetryLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poem;

  private RowPoetryLightBinding(@NonNull LinearLayout rootView, @NonNull TextView poem) {
    this.rootView = rootView;
    this.poem = poem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPoetryLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPoetryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from RowPoetryBinding. The root is added to parent here,
    // not by the inflater, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.row_poetry_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPoetryLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same poem id as the other poetry row, so bind accepts either layout's view as
      // long as its root is a LinearLayout.
      id = R.id.poem;
      TextView poem = ViewBindings.findChildViewById(rootView, id);
      if (poem == null) {
        break missingId;
      }

      return new RowPoetryLightBinding((LinearLayout) rootView, poem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
