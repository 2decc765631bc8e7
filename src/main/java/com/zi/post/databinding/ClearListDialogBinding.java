/*
 * Turns the clear_list_dialog layout into an object holding its text view and two buttons. The
 * inflate overloads build the tree and pass the root to bind. bind checks the three ids in order,
 * then builds the binding. A missing view or a root that is not a ConstraintLayout stops with an
 * exception.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class ClearListDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view passed to bind; this is the only ConstraintLayout
   * reference held.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final Button nobuttonClear;

  @NonNull
  public final Button yesbuttonClear;

  /**
   * Reached only from bind once all three lookups have returned non-null views.
   */
  private ClearListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteText, @NonNull Button nobuttonClear, @NonNull Button yesbuttonClear) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.nobuttonClear = nobuttonClear;
    this.yesbuttonClear = yesbuttonClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, so that bind gets the root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clear_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw, with id still naming that view. For example, if
    // nobutton_clear is absent, yesbutton_clear is never searched.
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.nobutton_clear;
      Button nobuttonClear = ViewBindings.findChildViewById(rootView, id);
      if (nobuttonClear == null) {
        break missingId;
      }

      id = R.id.yesbutton_clear;
      Button yesbuttonClear = ViewBindings.findChildViewById(rootView, id);
      if (yesbuttonClear == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ClearListDialogBinding((ConstraintLayout) rootView, deleteText, nobuttonClear,
          yesbuttonClear);
    }
    // Converts the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
