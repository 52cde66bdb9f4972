/*
 * Gives typed, final references to the eleven id-bearing views of the dialog_reward layout. An
 * instance comes from an inflate overload, which inflates the layout, or from bind, which wraps an
 * existing view. Each route goes through the ViewDataBinding base, which picks the concrete
 * binding registered for R.layout.dialog_reward. Each reference is set once in the constructor and
 * stays fixed.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

/**
 * Binding base for dialog_reward. It exposes the content texts, the icon, the button area, the joy ratio and the light animation.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView joyRatio;

  @NonNull
  public final ImageView lightAnim;

  @NonNull
  public final TextView subButton;

  /**
   * Argument order must match the field order. Five arguments are TextViews and three are
   * ImageViews, so swapping two of the same type compiles silently but points fields at the wrong
   * views. dashLine is accepted as a plain View, so its layout element may be any view type.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, FrameLayout buttonContent, LinearLayout buttonLayout, ImageView close, TextView content, View dashLine, TextView description, ImageView icon, TextView joyRatio, ImageView lightAnim, TextView subButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContent = buttonContent;
    this.buttonLayout = buttonLayout;
    this.close = close;
    this.content = content;
    this.dashLine = dashLine;
    this.description = description;
    this.icon = icon;
    this.joyRatio = joyRatio;
    this.lightAnim = lightAnim;
    this.subButton = subButton;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app sets one. When
   * attachToParent is false, the parent only provides layout parameters for the root.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation ends here or in the parentless overload, always with R.layout.dialog_reward.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, parent, attachToParent, component);
  }

  /**
   * Inflating without a parent drops root layout attributes that need a parent to resolve.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  /**
   * The view should be the root of a dialog_reward layout, because the base resolves the binding
   * from that layout id.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the general ViewDataBinding type, so the cast narrows it to this class.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
