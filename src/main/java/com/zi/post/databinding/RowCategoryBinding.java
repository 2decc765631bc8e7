/*
 * Turns the row_category layout into an object holding its ConstraintLayout root, exposed a second
 * time as categoryLl, and the category_name and category_size texts. Inflation and binding both
 * run through bind, which looks the two texts up in order and stops at the first one missing.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout categoryLl;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categorySize;

  private RowCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryLl, @NonNull TextView categoryName,
      @NonNull TextView categorySize) {
    this.rootView = rootView;
    this.categoryLl = categoryLl;
    this.categoryName = categoryName;
    this.categorySize = categorySize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout categoryLl = (ConstraintLayout) rootView;

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Checked after category_name, so when both are missing the error names category_name. The
      // id variable holds the id of the lookup that failed.
      id = R.id.category_size;
      TextView categorySize = ViewBindings.findChildViewById(rootView, id);
      if (categorySize == null) {
        break missingId;
      }

      return new RowCategoryBinding((ConstraintLayout) rootView, categoryLl, categoryName,
          categorySize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
