/*
 * Maps the activity_pick_photos layout, whose root is a ConstraintLayout, to typed references for
 * nine of its child views. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all of them are found, so a finished instance never holds a null
 * field. If any child is absent, no instance is made and a NullPointerException names the first id
 * that failed.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.zi.post.R;

public final class ActivityPickPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds a nested binding for the included action bar, not the raw view; bind builds it from the
   * view found under hActionBar.
   */
  @NonNull
  public final ActionBarBinding hActionBar;

  @NonNull
  public final FragmentContainerView hAlbumFCV;

  @NonNull
  public final LinearLayout hBottomLL;

  @NonNull
  public final TextView hClearB;

  @NonNull
  public final FragmentContainerView hImageFCV;

  @NonNull
  public final RecyclerView hImagesRv;

  @NonNull
  public final HnativeBannerView hNativeAdView;

  @NonNull
  public final TextView hTvSelectedImgTv;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private ActivityPickPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ActionBarBinding hActionBar,
      @NonNull FragmentContainerView hAlbumFCV, @NonNull LinearLayout hBottomLL,
      @NonNull TextView hClearB, @NonNull FragmentContainerView hImageFCV,
      @NonNull RecyclerView hImagesRv, @NonNull HnativeBannerView hNativeAdView,
      @NonNull TextView hTvSelectedImgTv) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.hActionBar = hActionBar;
    this.hAlbumFCV = hAlbumFCV;
    this.hBottomLL = hBottomLL;
    this.hClearB = hClearB;
    this.hImageFCV = hImageFCV;
    this.hImagesRv = hImagesRv;
    this.hNativeAdView = hNativeAdView;
    this.hTvSelectedImgTv = hTvSelectedImgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and the next lines do
    // any attaching. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pick_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPhotosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    // Any break leaves this block and falls through to the error path below, so the return inside
    // the block is the only way to succeed.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hActionBar;
      View hActionBar = ViewBindings.findChildViewById(rootView, id);
      if (hActionBar == null) {
        break missingId;
      }
      // Runs before hAlbumFCV is looked up, so the nested binding is built from the found view as
      // soon as that view exists.
      ActionBarBinding binding_hActionBar = ActionBarBinding.bind(hActionBar);

      id = R.id.hAlbumFCV;
      FragmentContainerView hAlbumFCV = ViewBindings.findChildViewById(rootView, id);
      if (hAlbumFCV == null) {
        break missingId;
      }

      id = R.id.hBottomLL;
      LinearLayout hBottomLL = ViewBindings.findChildViewById(rootView, id);
      if (hBottomLL == null) {
        break missingId;
      }

      id = R.id.hClearB;
      TextView hClearB = ViewBindings.findChildViewById(rootView, id);
      if (hClearB == null) {
        break missingId;
      }

      id = R.id.hImageFCV;
      FragmentContainerView hImageFCV = ViewBindings.findChildViewById(rootView, id);
      if (hImageFCV == null) {
        break missingId;
      }

      id = R.id.hImagesRv;
      RecyclerView hImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (hImagesRv == null) {
        break missingId;
      }

      id = R.id.hNativeAdView;
      HnativeBannerView hNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (hNativeAdView == null) {
        break missingId;
      }

      id = R.id.hTvSelectedImgTv;
      TextView hTvSelectedImgTv = ViewBindings.findChildViewById(rootView, id);
      if (hTvSelectedImgTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityPickPhotosBinding((ConstraintLayout) rootView, guideline2,
          binding_hActionBar, hAlbumFCV, hBottomLL, hClearB, hImageFCV, hImagesRv,
          hNativeAdView, hTvSelectedImgTv);
    }
    // id still holds the last value assigned, which is the id whose lookup failed. getResourceName
    // turns that int into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
