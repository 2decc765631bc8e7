/*
 * Maps the activity_share layout to typed references for thirteen views under a ConstraintLayout
 * root. Twelve of them are found by id below the root, and mainBackgroundLayout is the root
 * itself. Both inflate methods delegate to bind, which builds the instance only after every lookup
 * succeeds. A missing child makes bind throw a NullPointerException naming the first missing id in
 * lookup order.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.zi.post.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final ImageView btnfullscreen;

  @NonNull
  public final CardView demo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Holds the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final HnativeBannerView nativecontainer;

  @NonNull
  public final ImageView outputImage;

  @NonNull
  public final TextView savedToGalleryTf;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar2;

  /**
   * A ConstraintLayout found among the children, separate from the root even though it has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout topAdLayout;

  /**
   * Private, so bind is the only caller. It receives the root twice, once as rootView and once as
   * mainBackgroundLayout.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnback,
      @NonNull ImageView btnfullscreen, @NonNull CardView demo,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout mainBackgroundLayout, @NonNull HnativeBannerView nativecontainer,
      @NonNull ImageView outputImage, @NonNull TextView savedToGalleryTf,
      @NonNull RecyclerView shareRecyclerView, @NonNull TextView title,
      @NonNull LinearLayout toolbar2, @NonNull ConstraintLayout topAdLayout) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.btnfullscreen = btnfullscreen;
    this.demo = demo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.nativecontainer = nativecontainer;
    this.outputImage = outputImage;
    this.savedToGalleryTf = savedToGalleryTf;
    this.shareRecyclerView = shareRecyclerView;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.topAdLayout = topAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens only on the next line and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    // Each break skips the constructor call and lands on the throw below. With both demo and title
    // missing, demo is reported because it is looked up first.
    missingId: {
      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.btnfullscreen;
      ImageView btnfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnfullscreen == null) {
        break missingId;
      }

      id = R.id.demo;
      CardView demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot fail and id is left unchanged. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later child is
      // checked.
      ConstraintLayout mainBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.nativecontainer;
      HnativeBannerView nativecontainer = ViewBindings.findChildViewById(rootView, id);
      if (nativecontainer == null) {
        break missingId;
      }

      // The field outputImage is camel-cased from the id output_image.
      id = R.id.output_image;
      ImageView outputImage = ViewBindings.findChildViewById(rootView, id);
      if (outputImage == null) {
        break missingId;
      }

      id = R.id.savedToGalleryTf;
      TextView savedToGalleryTf = ViewBindings.findChildViewById(rootView, id);
      if (savedToGalleryTf == null) {
        break missingId;
      }

      id = R.id.shareRecyclerView;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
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

      id = R.id.topAdLayout;
      ConstraintLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above and succeeds whenever that one did.
      return new ActivityShareBinding((ConstraintLayout) rootView, btnback, btnfullscreen, demo,
          linearLayout2, linearLayout4, mainBackgroundLayout, nativecontainer, outputImage,
          savedToGalleryTf, shareRecyclerView, title, toolbar2, topAdLayout);
    }
    // id is the last value assigned before the break. mainBackgroundLayout never sets it, so that
    // entry never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
