/*
 * Holds typed references to the progress bar, header image and loading text of the
 * activity_game_loading layout, plus the bound GameLoadingViewModel. The static inflate overloads
 * create the layout, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil's default component, and those without a parent inflate without attaching. The
 * subclass supplies the views through the constructor and implements setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;

public abstract class ActivityGameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView loading;

  /**
   * Stays null until setViewmodel stores one; the getter never creates it.
   */
  @Bindable
  protected GameLoadingViewModel mViewmodel;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array and
   * stay fixed for the binding's lifetime.
   */
  protected ActivityGameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, ImageView header, TextView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.loading = loading;
  }

  public abstract void setViewmodel(@Nullable GameLoadingViewModel viewmodel);

  @Nullable
  public GameLoadingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameLoadingBinding>inflateInternal(inflater, R.layout.activity_game_loading, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameLoadingBinding>inflateInternal(inflater, R.layout.activity_game_loading, null, false, component);
  }

  public static ActivityGameLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because bind is looked up by the activity_game_loading
    // layout id.
    return (ActivityGameLoadingBinding)bind(component, view, R.layout.activity_game_loading);
  }
}
