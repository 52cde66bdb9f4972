/*
 * Gives typed references to the six id-bearing views of the dialog_slot_reward layout. Instances
 * come from inflate, which builds the layout, or from bind, which wraps an existing root. Both
 * routes go through the ViewDataBinding base with R.layout.dialog_slot_reward, and the result is
 * typed as this class. The view references are fixed once the constructor has run.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.happy.hen.golden.R;
import com.evlaza.common.widget.customview.AdButton;

/**
 * Holds the views of dialog_slot_reward by id. The layout declares no variables.
 */
public abstract class DialogSlotRewardBinding extends ViewDataBinding {
  @NonNull
  public final AdButton adButton;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final ImageView topImg;

  /**
   * Views must be passed in field order. The two LottieAnimationViews and the two ImageViews are
   * interchangeable at compile time, so swapping either pair wires the wrong view without an
   * error.
   */
  protected DialogSlotRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdButton adButton, ImageView button, LottieAnimationView lottie, TextView rewardAmount,
      LottieAnimationView rewardBoxLottie, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.button = button;
    this.lottie = lottie;
    this.rewardAmount = rewardAmount;
    this.rewardBoxLottie = rewardBoxLottie;
    this.topImg = topImg;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installs one. With
   * attachToRoot false, root only supplies layout parameters and is not given the new view.
   */
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so root layout attributes that depend on a parent are not applied.
   */
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.dialog_slot_reward.
   */
  public static DialogSlotRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate call ends here, always with R.layout.dialog_slot_reward.
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation ends here, always unattached.
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, null, false, component);
  }

  @Deprecated
  public static DialogSlotRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the general ViewDataBinding type, so the cast narrows it to this class.
    return (DialogSlotRewardBinding)bind(component, view, R.layout.dialog_slot_reward);
  }
}
