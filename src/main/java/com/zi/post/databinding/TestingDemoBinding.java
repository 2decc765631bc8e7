/*
 * Turns the testing_demo layout into an object whose only view field, textEditingLayout, is the
 * LinearLayout root itself. No children are looked up.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zi.post.R;

public final class TestingDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textEditingLayout;

  private TestingDemoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textEditingLayout) {
    this.rootView = rootView;
    this.textEditingLayout = textEditingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestingDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestingDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true it is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.testing_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestingDemoBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard. A non-null root never
    // fails for missing views, only with ClassCastException when it is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout textEditingLayout = (LinearLayout) rootView;

    return new TestingDemoBinding((LinearLayout) rootView, textEditingLayout);
  }
}
