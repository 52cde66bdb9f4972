/*
 * Gives typed, final references to the twelve id-bearing views of the dialog_receive_reward
 * layout, so callers can reach them without looking each one up. An instance comes from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that is already inflated.
 * Every path ends in the ViewDataBinding base, which picks the concrete binding registered for
 * R.layout.dialog_receive_reward. The fields are assigned once in the constructor and cannot
 * change afterward.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.happy.hen.golden.R;

/**
 * Binding base for dialog_receive_reward. It exposes the ad slot, the reward animations, the reward texts, the ad reward button and the close button.
 */
public abstract class DialogReceiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final TextView adLeft;

  @NonNull
  public final LinearLayout adReward;

  @NonNull
  public final TextView adRewardButton;

  @NonNull
  public final TextView cashReward;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView extraContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final TextView title;

  /**
   * The views must arrive in the same order as the fields they fill. Seven of them are TextViews,
   * so a subclass that swaps two of those still compiles but wires the wrong views.
   * _localFieldCount goes to the base unchanged and sizes its table of observed fields.
   */
  protected DialogReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer, TextView adLeft, LinearLayout adReward, TextView adRewardButton, TextView cashReward, TextView close, TextView extraContent, ImageView header, TextView joyReward, LottieAnimationView lottie, LottieAnimationView rewardBoxLottie, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLeft = adLeft;
    this.adReward = adReward;
    this.adRewardButton = adRewardButton;
    this.cashReward = cashReward;
    this.close = close;
    this.extraContent = extraContent;
    this.header = header;
    this.joyReward = joyReward;
    this.lottie = lottie;
    this.rewardBoxLottie = rewardBoxLottie;
    this.title = title;
  }

  /**
   * Uses the process-wide default component, which stays null unless the app installs one through
   * DataBindingUtil. With attachToParent false, the parent only supplies layout parameters, and
   * the returned root is not added to it.
   */
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless overload below, and both always use
    // R.layout.dialog_receive_reward.
    return ViewDataBinding.<DialogReceiveRewardBinding>inflateInternal(inflater, R.layout.dialog_receive_reward, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to resolve are dropped.
   */
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveRewardBinding>inflateInternal(inflater, R.layout.dialog_receive_reward, null, false, component);
  }

  /**
   * The view should be the root of a dialog_receive_reward layout, because the base resolves the
   * binding by that layout id.
   */
  public static DialogReceiveRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the general ViewDataBinding type, so the cast narrows it to this class for
    // callers.
    return (DialogReceiveRewardBinding)bind(component, view, R.layout.dialog_receive_reward);
  }
}
