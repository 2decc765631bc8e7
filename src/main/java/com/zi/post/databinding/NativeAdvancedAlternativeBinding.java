/*
 * Declares the data binding type for the native_advanced_alternative layout, exposing an ImageView
 * and the ConstraintLayout root as fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. bind goes through ViewDataBinding.bind,
 * which uses the layout ID to pick the concrete binding class. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.zi.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zi.post.R;

public abstract class NativeAdvancedAlternativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCpSocial;

  /**
   * Refers to the layout's ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Protected because instances are created by a subclass that has already found these views;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected NativeAdvancedAlternativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCpSocial, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCpSocial = ivCpSocial;
    this.root = root;
  }

  @NonNull
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeAdvancedAlternativeBinding>inflateInternal(inflater, R.layout.native_advanced_alternative, root, attachToRoot, component);
  }

  @NonNull
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<NativeAdvancedAlternativeBinding>inflateInternal(inflater, R.layout.native_advanced_alternative, null, false, component);
  }

  public static NativeAdvancedAlternativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdvancedAlternativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view, and the cast relies
    // on that class being a NativeAdvancedAlternativeBinding.
    return (NativeAdvancedAlternativeBinding)bind(component, view, R.layout.native_advanced_alternative);
  }
}
