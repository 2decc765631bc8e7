/*
 * Gives typed access to the activity_starting_screen layout. Its root is a DrawerLayout that holds
 * a NavigationView, a ScrollView, six ConstraintLayouts, eleven TextViews, two ImageViews, a
 * FrameLayout and an HnativeAdvancedView. inflate always inflates without attaching, adds the root
 * to parent when asked, and returns through bind. bind looks up each required child in a fixed
 * order and records its id before each lookup. The first child that is not found aborts the whole
 * bind with a NullPointerException naming that resource, and a binding is built only when every
 * child is present.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView;
import com.zi.post.R;

public final class ActivityStartingScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind casts the passed-in root instead of looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView drawerToggle;

  /**
   * Typed as TextView, like imageView0 to imageView3. The view under this id must be a TextView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView0;

  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView3;

  /**
   * Required like every other child, so a layout without this view cannot be bound at all.
   */
  @NonNull
  public final HnativeAdvancedView layoutNativeAd;

  @NonNull
  public final ConstraintLayout llChoosePoetry;

  @NonNull
  public final ConstraintLayout llCustomtext;

  @NonNull
  public final ConstraintLayout llEditimages;

  @NonNull
  public final ConstraintLayout llIslamicquotes;

  @NonNull
  public final ConstraintLayout llMycreations;

  @NonNull
  public final FrameLayout navFooter;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ScrollView nestedScrollView2;

  @NonNull
  public final TextView tf0;

  @NonNull
  public final TextView tf1;

  @NonNull
  public final TextView tf2;

  @NonNull
  public final TextView tf3;

  @NonNull
  public final TextView tf4;

  @NonNull
  public final TextView tfZero;

  @NonNull
  public final ImageView themeToggle;

  /**
   * Only stores references. All presence and type checks happen in bind, which is the only caller.
   */
  private ActivityStartingScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView drawerToggle, @NonNull TextView imageView, @NonNull TextView imageView0,
      @NonNull TextView imageView1, @NonNull TextView imageView2, @NonNull TextView imageView3,
      @NonNull HnativeAdvancedView layoutNativeAd, @NonNull ConstraintLayout llChoosePoetry,
      @NonNull ConstraintLayout llCustomtext, @NonNull ConstraintLayout llEditimages,
      @NonNull ConstraintLayout llIslamicquotes, @NonNull ConstraintLayout llMycreations,
      @NonNull FrameLayout navFooter, @NonNull NavigationView navView,
      @NonNull ScrollView nestedScrollView2, @NonNull TextView tf0, @NonNull TextView tf1,
      @NonNull TextView tf2, @NonNull TextView tf3, @NonNull TextView tf4,
      @NonNull TextView tfZero, @NonNull ImageView themeToggle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.drawerToggle = drawerToggle;
    this.imageView = imageView;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutNativeAd = layoutNativeAd;
    this.llChoosePoetry = llChoosePoetry;
    this.llCustomtext = llCustomtext;
    this.llEditimages = llEditimages;
    this.llIslamicquotes = llIslamicquotes;
    this.llMycreations = llMycreations;
    this.navFooter = navFooter;
    this.navView = navView;
    this.nestedScrollView2 = nestedScrollView2;
    this.tf0 = tf0;
    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
    this.tfZero = tfZero;
    this.themeToggle = themeToggle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView itself, so bind receives the DrawerLayout root.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_starting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartingScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // constraintLayout is searched first, so when several views are missing, the error names
      // this one ahead of the rest.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root needs no lookup: it is the view passed in, and this cast throws
      // ClassCastException if it is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each id is assigned before its lookup, so after a break id still names the view that was
      // not found. For example, if tf2 is absent, id holds R.id.tf2 and the error names it, even
      // though tf0 and tf1 were found.
      id = R.id.drawer_toggle;
      ImageView drawerToggle = ViewBindings.findChildViewById(rootView, id);
      if (drawerToggle == null) {
        break missingId;
      }

      id = R.id.imageView;
      TextView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView0;
      TextView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      TextView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      TextView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // If a view with this id exists but is not an HnativeAdvancedView, the assignment throws
      // ClassCastException instead of reaching the NullPointerException below.
      id = R.id.layout_native_ad;
      HnativeAdvancedView layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.ll_choosePoetry;
      ConstraintLayout llChoosePoetry = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePoetry == null) {
        break missingId;
      }

      id = R.id.ll_customtext;
      ConstraintLayout llCustomtext = ViewBindings.findChildViewById(rootView, id);
      if (llCustomtext == null) {
        break missingId;
      }

      id = R.id.ll_editimages;
      ConstraintLayout llEditimages = ViewBindings.findChildViewById(rootView, id);
      if (llEditimages == null) {
        break missingId;
      }

      id = R.id.ll_islamicquotes;
      ConstraintLayout llIslamicquotes = ViewBindings.findChildViewById(rootView, id);
      if (llIslamicquotes == null) {
        break missingId;
      }

      id = R.id.ll_mycreations;
      ConstraintLayout llMycreations = ViewBindings.findChildViewById(rootView, id);
      if (llMycreations == null) {
        break missingId;
      }

      id = R.id.nav_footer;
      FrameLayout navFooter = ViewBindings.findChildViewById(rootView, id);
      if (navFooter == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, so views inside the
      // drawer's content and inside the NavigationView are reachable the same way.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      ScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tf0;
      TextView tf0 = ViewBindings.findChildViewById(rootView, id);
      if (tf0 == null) {
        break missingId;
      }

      id = R.id.tf1;
      TextView tf1 = ViewBindings.findChildViewById(rootView, id);
      if (tf1 == null) {
        break missingId;
      }

      id = R.id.tf2;
      TextView tf2 = ViewBindings.findChildViewById(rootView, id);
      if (tf2 == null) {
        break missingId;
      }

      id = R.id.tf3;
      TextView tf3 = ViewBindings.findChildViewById(rootView, id);
      if (tf3 == null) {
        break missingId;
      }

      id = R.id.tf4;
      TextView tf4 = ViewBindings.findChildViewById(rootView, id);
      if (tf4 == null) {
        break missingId;
      }

      id = R.id.tf_zero;
      TextView tfZero = ViewBindings.findChildViewById(rootView, id);
      if (tfZero == null) {
        break missingId;
      }

      id = R.id.theme_toggle;
      ImageView themeToggle = ViewBindings.findChildViewById(rootView, id);
      if (themeToggle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The root is passed twice, once as
      // rootView and once as drawerLayout.
      return new ActivityStartingScreenBinding((DrawerLayout) rootView, constraintLayout,
          drawerLayout, drawerToggle, imageView, imageView0, imageView1, imageView2, imageView3,
          layoutNativeAd, llChoosePoetry, llCustomtext, llEditimages, llIslamicquotes,
          llMycreations, navFooter, navView, nestedScrollView2, tf0, tf1, tf2, tf3, tf4, tfZero,
          themeToggle);
    }
    // Runs only after a break, so id is the view that failed. getResourceName makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
