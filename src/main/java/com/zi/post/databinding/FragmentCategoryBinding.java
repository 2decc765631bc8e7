/*
 * Gives typed access to the fragment_category layout: its root ConstraintLayout and its
 * RecyclerView. The root is exposed both through getRoot() and as mainBackgroundLayout. The
 * inflate overloads build the tree from R.layout.fragment_category and pass it to bind. bind needs
 * only one id lookup, since the root needs none. A tree without the list fails with a
 * NullPointerException that names the missing id.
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
 * Binding for fragment_category. mainBackgroundLayout is the root ConstraintLayout itself, and
 * recyclerview (lower-case v) is its list.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainBackgroundLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it; only the list is looked up.
    int id;
    missingId: {
      // The root itself, so no lookup. A root of another type throws ClassCastException.
      ConstraintLayout mainBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      // Searches the root's descendants for the id, and null means the layout lacks that child.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and mainBackgroundLayout return the same view.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, mainBackgroundLayout,
          recyclerview);
    }
    // Gives a name such as com.zi.post:id/recyclerview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
