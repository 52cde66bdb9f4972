/*
 * Holds typed references to the views of the activity_cocos_game layout and the bound
 * CocosGameViewModel. The static inflate overloads inflate that layout, and bind attaches to a
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component, and the ones without a parent inflate detached. The concrete subclass fills
 * the view fields through the constructor and implements setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.customview.BannerAdContainer;

public abstract class ActivityCocosGameBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Passes the local observable field count straight up; the two views are assigned once and never
   * change.
   */
  protected ActivityCocosGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.parent = parent;
  }

  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the root is
    // returned unattached.
    return ViewDataBinding.<ActivityCocosGameBinding>inflateInternal(inflater, R.layout.activity_cocos_game, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCocosGameBinding>inflateInternal(inflater, R.layout.activity_cocos_game, null, false, component);
  }

  public static ActivityCocosGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCocosGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view against the activity_cocos_game layout id.
    return (ActivityCocosGameBinding)bind(component, view, R.layout.activity_cocos_game);
  }
}
