/*
 * Gives typed access to the rename_folder_view layout, a ConstraintLayout root holding two
 * AppCompatButtons, an EditText for the name and a TextView. inflate creates the tree and passes
 * the root to bind, and bind also works on a view inflated elsewhere. bind resolves each child by
 * ID and throws a NullPointerException naming the first one that is absent. A returned binding
 * therefore has no null fields.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zi.post.R;

public final class RenameFolderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btncancel;

  @NonNull
  public final AppCompatButton btnok;

  @NonNull
  public final EditText etxtname;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Private so that instances only come from bind, after all four lookups have succeeded.
   */
  private RenameFolderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btncancel, @NonNull AppCompatButton btnok,
      @NonNull EditText etxtname, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.etxtname = etxtname;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the ConstraintLayout root rather than the
    // parent; attaching is handled below.
    View root = inflater.inflate(R.layout.rename_folder_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFolderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing the message names btncancel.
      id = R.id.btncancel;
      AppCompatButton btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnok;
      AppCompatButton btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.etxtname;
      EditText etxtname = ViewBindings.findChildViewById(rootView, id);
      if (etxtname == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RenameFolderViewBinding((ConstraintLayout) rootView, btncancel, btnok, etxtname,
          tvPlaylistName);
    }
    // id still holds the failed lookup, for example R.id.tv_playlist_name when the first three
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
