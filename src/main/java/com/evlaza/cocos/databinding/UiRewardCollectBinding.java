/*
 * Declares the two typed views of the reward collect layout and the static factories that build
 * its binding from R.layout.ui_reward_collect. The overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which inflate or bind through
 * ViewDataBinding and cast the result. The generated subclass's constructor fills both fields.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.happy.hen.golden.R;

/**
 * Binding base for ui_reward_collect. It exposes the collect animation and the balance label.
 */
public abstract class UiRewardCollectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView rewardLottie;

  @NonNull
  public final TextView selfProperty;

  /**
   * No variables are declared, so the constructor takes only the two views.
   */
  protected UiRewardCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView rewardLottie, TextView selfProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardLottie = rewardLottie;
    this.selfProperty = selfProperty;
  }

  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added under parent; with false, only parent's layout
    // params are used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UiRewardCollectBinding>inflateInternal(inflater, R.layout.ui_reward_collect, parent, attachToParent, component);
  }

  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRewardCollectBinding>inflateInternal(inflater, R.layout.ui_reward_collect, null, false, component);
  }

  public static UiRewardCollectBinding bind(@NonNull View view) {
    // view should be the root inflated from ui_reward_collect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRewardCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type.
    return (UiRewardCollectBinding)bind(component, view, R.layout.ui_reward_collect);
  }
}
