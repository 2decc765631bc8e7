/*
 * Exposes the views of the activity_shayari layout as typed fields and offers static factories
 * that either inflate that layout or bind a view that is already inflated. Every factory ends in a
 * ViewDataBinding helper that is given R.layout.activity_shayari, so the data binding library
 * picks the concrete subclass that is returned. The overloads without a component pass
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so a
 * binding keeps the same view references for as long as it lives.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.R;

public abstract class ActivityShayariBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar2;

  /**
   * Receives view references that a subclass has already looked up. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityShayariBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout layoutBanner, ConstraintLayout mainBackgroundLayout,
      RecyclerView recyclerView, TextView title, ConstraintLayout toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutBanner = layoutBanner;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar2 = toolbar2;
  }

  @NonNull
  public static ActivityShayariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller that never sets a component gets the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShayariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, root must be non-null and the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityShayariBinding>inflateInternal(inflater, R.layout.activity_shayari, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShayariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShayariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the layout's root params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityShayariBinding>inflateInternal(inflater, R.layout.activity_shayari, null, false, component);
  }

  public static ActivityShayariBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShayariBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_shayari layout. The layout id lets
    // the library choose the matching binding class.
    return (ActivityShayariBinding)bind(component, view, R.layout.activity_shayari);
  }
}
