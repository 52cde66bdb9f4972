/*
 * Holds the single ConstraintLayout of the activity_splash layout and the bound SplashViewModel.
 * The static inflate overloads create the layout, and bind wraps a view inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component. The subclass
 * passes the root view into the constructor and implements setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The layout's root view; no other view of the layout is exposed here.
   */
  @NonNull
  public final ConstraintLayout start;

  /**
   * Null until the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected SplashViewModel mViewmodel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

  @Nullable
  public SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the activity_splash layout id to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
