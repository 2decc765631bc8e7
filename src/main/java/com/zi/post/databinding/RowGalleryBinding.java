/*
 * Turns the row_gallery layout into an object holding its ConstraintLayout root, the file_name
 * text, and the image_preview, indictaor and optionbtn images, with the root also exposed as
 * linearLayout. bind looks the four child views up in the listed order and throws for the first
 * that is absent, naming its resource.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class RowGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView indictaor;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView optionbtn;

  private RowGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName,
      @NonNull ImageView imagePreview, @NonNull ImageView indictaor,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView optionbtn) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.imagePreview = imagePreview;
    this.indictaor = indictaor;
    this.linearLayout = linearLayout;
    this.optionbtn = optionbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.indictaor;
      ImageView indictaor = ViewBindings.findChildViewById(rootView, id);
      if (indictaor == null) {
        break missingId;
      }

      // Taken from the root cast, so it cannot be missing and sets no id. The cast throws
      // ClassCastException if the row's root is another view type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.optionbtn;
      ImageView optionbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionbtn == null) {
        break missingId;
      }

      return new RowGalleryBinding((ConstraintLayout) rootView, fileName, imagePreview, indictaor,
          linearLayout, optionbtn);
    }
    // Resolves the numeric id to its resource name, of the form package:id/optionbtn when only the
    // last lookup failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
