/*
 * Wraps the applovine_banner_view layout, whose root LinearLayout is also exposed as adView, so
 * binding needs no child lookups.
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

public final class ApplovineBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  private ApplovineBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovineBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovineBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.applovine_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovineBannerViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this null check is the only guard before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adView and rootView are the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout adView = (LinearLayout) rootView;

    return new ApplovineBannerViewBinding((LinearLayout) rootView, adView);
  }
}
