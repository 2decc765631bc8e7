/*
 * Turns the clipart_textview layout into an object holding its auto-fitting text view, its
 * ImageButtons, an ImageView, a SeekBar, a size label and a RelativeLayout. The inflate overloads
 * build the tree and pass the root to bind. bind looks up nine children by id in a fixed order,
 * stops at the first that is missing, and otherwise builds the binding. The root must be a
 * ConstraintLayout, and it is exposed only through getRoot. The fields are final, so one object
 * stays tied to one inflated tree.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

import me.grantland.widget.AutofitTextView;

public final class ClipartTextviewBinding implements ViewBinding {
  /**
   * The cast root view, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundscale;

  /**
   * Typed as the AutofitTextView from the me.grantland library, so its text-fitting members can be
   * used without a cast.
   */
  @NonNull
  public final AutofitTextView clipartTextview;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton edit;

  /**
   * A child found by the id mainView, separate from the ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * A framework SeekBar, so its progress range and listener come from android.widget.SeekBar.
   */
  @NonNull
  public final SeekBar seekbarTextsize;

  @NonNull
  public final TextView tfseekbarSize;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views. Several arguments
   * share the type ImageButton, so their order must match the field assignments.
   */
  private ClipartTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundscale, @NonNull AutofitTextView clipartTextview,
      @NonNull ImageButton del, @NonNull ImageButton edit, @NonNull RelativeLayout mainView,
      @NonNull ImageButton rotate, @NonNull ImageButton sacle, @NonNull SeekBar seekbarTextsize,
      @NonNull TextView tfseekbarSize) {
    this.rootView = rootView;
    this.backgroundscale = backgroundscale;
    this.clipartTextview = clipartTextview;
    this.del = del;
    this.edit = edit;
    this.mainView = mainView;
    this.rotate = rotate;
    this.sacle = sacle;
    this.seekbarTextsize = seekbarTextsize;
    this.tfseekbarSize = tfseekbarSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root still has to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is left to addView so
    // that bind receives the root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.clipart_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order and stop at the first null. The break skips the return,
    // leaving id set to the view that failed. For example, if edit and seekbar_textsize are both
    // absent, only edit is reported.
    missingId: {
      id = R.id.backgroundscale;
      ImageView backgroundscale = ViewBindings.findChildViewById(rootView, id);
      if (backgroundscale == null) {
        break missingId;
      }

      id = R.id.clipart_textview;
      AutofitTextView clipartTextview = ViewBindings.findChildViewById(rootView, id);
      if (clipartTextview == null) {
        break missingId;
      }

      // R.id.del is the same constant the clipart binding uses. The search is limited to views
      // below this rootView, so other inflated layouts with that id do not interfere.
      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      id = R.id.seekbar_textsize;
      SeekBar seekbarTextsize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextsize == null) {
        break missingId;
      }

      id = R.id.tfseekbar_size;
      TextView tfseekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (tfseekbarSize == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ClipartTextviewBinding((ConstraintLayout) rootView, backgroundscale,
          clipartTextview, del, edit, mainView, rotate, sacle, seekbarTextsize, tfseekbarSize);
    }
    // Turns the integer id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
