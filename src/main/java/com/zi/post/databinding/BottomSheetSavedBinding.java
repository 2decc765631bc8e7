/*
 * Turns the bottom_sheet_saved layout into an object with one typed field per view, so callers
 * don't need findViewById. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and hands the results to the private
 * constructor. The finished object holds the root plus eleven public final view references that
 * never change. If a child is missing, or the root is not a ConstraintLayout, binding stops with
 * an exception and no instance is created.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.warkiz.widget.IndicatorSeekBar;
import com.zi.post.R;

public final class BottomSheetSavedBinding implements ViewBinding {
  /**
   * Private, so callers can reach it only through getRoot; bind stores the same object in
   * mainBackgroundLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJpg;

  @NonNull
  public final Button btnPng;

  @NonNull
  public final Button button8;

  @NonNull
  public final EditText edFilename;

  @NonNull
  public final TextView headline;

  @NonNull
  public final IndicatorSeekBar indicatorBar;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so all fields of a
   * built instance hold real views.
   */
  private BottomSheetSavedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJpg,
      @NonNull Button btnPng, @NonNull Button button8, @NonNull EditText edFilename,
      @NonNull TextView headline, @NonNull IndicatorSeekBar indicatorBar,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout mainBackgroundLayout,
      @NonNull Slider slider, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnJpg = btnJpg;
    this.btnPng = btnPng;
    this.button8 = button8;
    this.edFilename = edFilename;
    this.headline = headline;
    this.indicatorBar = indicatorBar;
    this.linearLayout3 = linearLayout3;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.slider = slider;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout_ attributes on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching here would
    // make inflate return the parent instead of the root, so attaching is left to addView below.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block. A failed lookup breaks past the return, and id still holds the id that
    // failed. For example, if btn_png is absent, id equals R.id.btn_png and the error names it.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_jpg;
      Button btnJpg = ViewBindings.findChildViewById(rootView, id);
      if (btnJpg == null) {
        break missingId;
      }

      id = R.id.btn_png;
      Button btnPng = ViewBindings.findChildViewById(rootView, id);
      if (btnPng == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.ed_filename;
      EditText edFilename = ViewBindings.findChildViewById(rootView, id);
      if (edFilename == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      IndicatorSeekBar indicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here, so later missing views are never checked.
      ConstraintLayout mainBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new BottomSheetSavedBinding((ConstraintLayout) rootView, btnJpg, btnPng, button8,
          edFilename, headline, indicatorBar, linearLayout3, mainBackgroundLayout, slider,
          textView2, textView3);
    }
    // Reached only through a break; it turns the numeric id left by the last attempted lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
