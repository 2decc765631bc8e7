/*
 * Wraps the nav_footer_main layout, whose FrameLayout root is the only view and is exposed both
 * through getRoot and as navFooter. inflate builds the view and hands it to bind, which casts the
 * root without any child lookup.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zi.post.R;

public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navFooter;

  /**
   * Both parameters receive the same view from bind.
   */
  private NavFooterMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navFooter) {
    this.rootView = rootView;
    this.navFooter = navFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout root; attaching, if
    // asked, happens below and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on a null view, so this check gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navFooter is the root, so it and getRoot return the same object; the cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout navFooter = (FrameLayout) rootView;

    return new NavFooterMainBinding((FrameLayout) rootView, navFooter);
  }
}
