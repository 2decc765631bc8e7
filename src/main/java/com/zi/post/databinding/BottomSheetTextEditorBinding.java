/*
 * Turns the bottom_sheet_text_editor layout into an object with one typed field per view. The
 * inflate overloads build the view tree and pass the root to bind. bind finds twenty children by
 * id and passes them, with the root, to the private constructor. The root itself is stored twice:
 * as the private rootView and as the public mainBackgroundLayout. Every lookup must succeed, and
 * the root must be a ConstraintLayout; otherwise bind throws and no instance exists. The fields
 * are final, so the same views stay bound for the life of the object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zi.post.R;

public final class BottomSheetTextEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as mainBackgroundLayout, because bind casts
   * rootView once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alignBtn;

  @NonNull
  public final ImageView applyBtn;

  /**
   * The view with id button7 is held as a LinearLayout, so only LinearLayout members are available
   * through this field without a cast.
   */
  @NonNull
  public final LinearLayout button7;

  @NonNull
  public final CardView colorllbg;

  @NonNull
  public final CardView colorlltf;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView fontBtn;

  /**
   * A CoordinatorLayout, unlike the ConstraintLayout root; bind checks only that it exists, not
   * where it sits in the tree.
   */
  @NonNull
  public final CoordinatorLayout fontLayout;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Filled from the root view without a lookup, so it can never be missing while the root exists.
   */
  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final RecyclerView recyclerviewTfBg;

  @NonNull
  public final RecyclerView recyclerviewTfColor;

  @NonNull
  public final ImageView selectorbgg;

  @NonNull
  public final ImageView selectortff;

  @NonNull
  public final Slider sliderBg;

  @NonNull
  public final Slider sliderTf;

  @NonNull
  public final TextView tf1;

  @NonNull
  public final TextView tf2;

  @NonNull
  public final TextView tf3;

  @NonNull
  public final TextView tf4;

  /**
   * Called only from bind, after all twenty lookups have returned non-null. The argument order
   * must match the field list exactly, because several arguments share a type. For example, a swap
   * between the three RecyclerView arguments or between sliderBg and sliderTf would still compile
   * but bind the wrong view.
   */
  private BottomSheetTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alignBtn, @NonNull ImageView applyBtn, @NonNull LinearLayout button7,
      @NonNull CardView colorllbg, @NonNull CardView colorlltf, @NonNull ImageView editBtn,
      @NonNull ImageView fontBtn, @NonNull CoordinatorLayout fontLayout,
      @NonNull RecyclerView fontRecyclerView, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout mainBackgroundLayout, @NonNull RecyclerView recyclerviewTfBg,
      @NonNull RecyclerView recyclerviewTfColor, @NonNull ImageView selectorbgg,
      @NonNull ImageView selectortff, @NonNull Slider sliderBg, @NonNull Slider sliderTf,
      @NonNull TextView tf1, @NonNull TextView tf2, @NonNull TextView tf3, @NonNull TextView tf4) {
    this.rootView = rootView;
    this.alignBtn = alignBtn;
    this.applyBtn = applyBtn;
    this.button7 = button7;
    this.colorllbg = colorllbg;
    this.colorlltf = colorlltf;
    this.editBtn = editBtn;
    this.fontBtn = fontBtn;
    this.fontLayout = fontLayout;
    this.fontRecyclerView = fontRecyclerView;
    this.linearLayout3 = linearLayout3;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.recyclerviewTfBg = recyclerviewTfBg;
    this.recyclerviewTfColor = recyclerviewTfColor;
    this.selectorbgg = selectorbgg;
    this.selectortff = selectortff;
    this.sliderBg = sliderBg;
    this.sliderTf = sliderTf;
    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result can later be added to any container
    // the caller chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root, not the
    // parent. A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order and stop at the first null. The break skips the return, and
    // id keeps the failing value. For example, if both slider_bg and tf3 are missing, only
    // slider_bg is reported.
    missingId: {
      id = R.id.align_btn;
      ImageView alignBtn = ViewBindings.findChildViewById(rootView, id);
      if (alignBtn == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      ImageView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.button7;
      LinearLayout button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.colorllbg;
      CardView colorllbg = ViewBindings.findChildViewById(rootView, id);
      if (colorllbg == null) {
        break missingId;
      }

      id = R.id.colorlltf;
      CardView colorlltf = ViewBindings.findChildViewById(rootView, id);
      if (colorlltf == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.font_btn;
      ImageView fontBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontBtn == null) {
        break missingId;
      }

      id = R.id.fontLayout;
      CoordinatorLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast is done at this point in the sequence. A root of another type throws
      // ClassCastException here, after the first ten lookups have passed and before the rest are
      // tried.
      ConstraintLayout mainBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerviewTfBg;
      RecyclerView recyclerviewTfBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTfBg == null) {
        break missingId;
      }

      id = R.id.recyclerviewTfColor;
      RecyclerView recyclerviewTfColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTfColor == null) {
        break missingId;
      }

      id = R.id.selectorbgg;
      ImageView selectorbgg = ViewBindings.findChildViewById(rootView, id);
      if (selectorbgg == null) {
        break missingId;
      }

      id = R.id.selectortff;
      ImageView selectortff = ViewBindings.findChildViewById(rootView, id);
      if (selectortff == null) {
        break missingId;
      }

      id = R.id.slider_bg;
      Slider sliderBg = ViewBindings.findChildViewById(rootView, id);
      if (sliderBg == null) {
        break missingId;
      }

      id = R.id.slider_tf;
      Slider sliderTf = ViewBindings.findChildViewById(rootView, id);
      if (sliderTf == null) {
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

      // Reached only when every lookup succeeded; the root is cast once more here for the private
      // rootView field.
      return new BottomSheetTextEditorBinding((ConstraintLayout) rootView, alignBtn, applyBtn,
          button7, colorllbg, colorlltf, editBtn, fontBtn, fontLayout, fontRecyclerView,
          linearLayout3, mainBackgroundLayout, recyclerviewTfBg, recyclerviewTfColor, selectorbgg,
          selectortff, sliderBg, sliderTf, tf1, tf2, tf3, tf4);
    }
    // Builds the error from the resource name of the id that failed, which is more readable than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
