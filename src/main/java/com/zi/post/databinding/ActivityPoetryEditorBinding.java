/*
 * Maps the activity_poetry_editor layout, whose root is a ConstraintLayout, to typed references
 * for sixteen of its child views. Either inflate method delegates to bind, and bind looks up each
 * child by id in the order the fields are declared. The private constructor runs only after all
 * sixteen lookups succeed, so each public field is non-null for the life of the instance. When a
 * child is missing, bind throws a NullPointerException that names the first missing id in that
 * order and builds nothing.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.zi.post.R;

public final class ActivityPoetryEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyBackground;

  @NonNull
  public final ImageView backMain;

  /**
   * The field name is camel-cased from the id bg_image, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * The declared type is RelativeLayout. If the layout puts another view class under this id, the
   * assignment in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RelativeLayout customStickerView;

  /**
   * Looked up under layout_native_banner. The field's type HnativeBannerView must match the class
   * the layout declares for that id.
   */
  @NonNull
  public final HnativeBannerView layoutNativeBanner;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout loadingProgressLL;

  /**
   * A LinearLayout found among the children, unlike the same-named field in ActivityShareBinding,
   * which is the root itself.
   */
  @NonNull
  public final LinearLayout mainBackgroundLayout;

  @NonNull
  public final LinearLayout maintablayout;

  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final ImageView savePhotoStickers;

  @NonNull
  public final TextView textView4;

  /**
   * A child ConstraintLayout that is separate from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout toolbarEditor;

  /**
   * Takes the views in the same order bind finds them. Adding a view means updating the field,
   * this constructor and bind together.
   */
  private ActivityPoetryEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyBackground, @NonNull ImageView backMain, @NonNull ImageView bgImage,
      @NonNull RelativeLayout customStickerView, @NonNull HnativeBannerView layoutNativeBanner,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout loadingProgressLL,
      @NonNull LinearLayout mainBackgroundLayout, @NonNull LinearLayout maintablayout,
      @NonNull LinearLayout mainview, @NonNull RecyclerView recyclerViewBg,
      @NonNull ImageView savePhotoStickers, @NonNull TextView textView4,
      @NonNull ConstraintLayout toolbarEditor) {
    this.rootView = rootView;
    this.applyBackground = applyBackground;
    this.backMain = backMain;
    this.bgImage = bgImage;
    this.customStickerView = customStickerView;
    this.layoutNativeBanner = layoutNativeBanner;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.loadingProgressLL = loadingProgressLL;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.maintablayout = maintablayout;
    this.mainview = mainview;
    this.recyclerViewBg = recyclerViewBg;
    this.savePhotoStickers = savePhotoStickers;
    this.textView4 = textView4;
    this.toolbarEditor = toolbarEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params until something
    // else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the next line does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poetry_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryEditorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    // Lookups run top to bottom. For example, if bg_image and textView4 are both absent, the break
    // at bg_image exits first and only bg_image is reported.
    missingId: {
      id = R.id.applyBackground;
      ImageView applyBackground = ViewBindings.findChildViewById(rootView, id);
      if (applyBackground == null) {
        break missingId;
      }

      id = R.id.backMain;
      ImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.customStickerView;
      RelativeLayout customStickerView = ViewBindings.findChildViewById(rootView, id);
      if (customStickerView == null) {
        break missingId;
      }

      // The field name layoutNativeBanner comes from the id layout_native_banner.
      id = R.id.layout_native_banner;
      HnativeBannerView layoutNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeBanner == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.loadingProgressLL;
      LinearLayout loadingProgressLL = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLL == null) {
        break missingId;
      }

      id = R.id.mainBackgroundLayout;
      LinearLayout mainBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.maintablayout;
      LinearLayout maintablayout = ViewBindings.findChildViewById(rootView, id);
      if (maintablayout == null) {
        break missingId;
      }

      id = R.id.mainview;
      LinearLayout mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      // The id is recyclerView_bg while the field is recyclerViewBg. A rename in the layout must
      // keep this id name for the lookup to succeed.
      id = R.id.recyclerView_bg;
      RecyclerView recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.savePhotoStickers;
      ImageView savePhotoStickers = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoStickers == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbarEditor;
      ConstraintLayout toolbarEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditor == null) {
        break missingId;
      }

      // The root is cast here, after the last lookup. A root that is not a ConstraintLayout fails
      // with ClassCastException even when all children were found.
      return new ActivityPoetryEditorBinding((ConstraintLayout) rootView, applyBackground, backMain,
          bgImage, customStickerView, layoutNativeBanner, linearLayout5, linearLayout6, linearLayout7,
          loadingProgressLL, mainBackgroundLayout, maintablayout, mainview, recyclerViewBg,
          savePhotoStickers, textView4, toolbarEditor);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
