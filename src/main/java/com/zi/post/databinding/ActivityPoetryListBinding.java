/*
 * Maps the activity_poetry_list layout, whose root is a ConstraintLayout, to typed references for
 * five child views. Both inflate methods delegate to bind, which finds each child by id in
 * declaration order and builds the instance only when all five are present. If one is missing,
 * bind throws a NullPointerException naming it.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class ActivityPoetryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is camel-cased from the id adaptive_placement.
   */
  @NonNull
  public final FrameLayout adaptivePlacement;

  @NonNull
  public final LinearLayout loadingProgressLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar2;

  /**
   * Reached only from bind after every lookup succeeds, so no field is ever null.
   */
  private ActivityPoetryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptivePlacement, @NonNull LinearLayout loadingProgressLL,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull LinearLayout toolbar2) {
    this.rootView = rootView;
    this.adaptivePlacement = adaptivePlacement;
    this.loadingProgressLL = loadingProgressLL;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true, the
    // next line attaches it, and a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_poetry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    // A break from any lookup skips the return and lands on the throw below. With both title and
    // toolbar2 missing, only title is reported, because its lookup comes first.
    missingId: {
      id = R.id.adaptive_placement;
      FrameLayout adaptivePlacement = ViewBindings.findChildViewById(rootView, id);
      if (adaptivePlacement == null) {
        break missingId;
      }

      id = R.id.loadingProgressLL;
      LinearLayout loadingProgressLL = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      LinearLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityPoetryListBinding((ConstraintLayout) rootView, adaptivePlacement,
          loadingProgressLL, recyclerView, title, toolbar2);
    }
    // id holds the failed lookup's value, and getResourceName expands it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
