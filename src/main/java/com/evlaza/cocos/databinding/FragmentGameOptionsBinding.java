/*
 * Gives typed, final references to the thirteen id-bearing views of fragment_game_options, plus a
 * bindable GameOptionsViewModel slot. Callers build an instance with inflate, or wrap an existing
 * root with bind. Both paths go through the ViewDataBinding base using
 * R.layout.fragment_game_options, and the base returns the concrete binding typed as this class.
 * The view model is held here, but storing it is left to the abstract setViewmodel, so what a
 * change triggers depends on the subclass.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel;
import com.evlaza.common.widget.customview.OptionItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;

/**
 * Holds the views of fragment_game_options by id plus the bindable GameOptionsViewModel. Every
 * view reference is fixed at construction.
 */
public abstract class FragmentGameOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final ShapeTextView copyCode;

  @NonNull
  public final OptionItemLayout customer;

  @NonNull
  public final OptionItemLayout inviteCode;

  @NonNull
  public final TextView joyBalance;

  @NonNull
  public final OptionItemLayout joySpin;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final OptionItemLayout offerWall;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final OptionItemLayout scratchCard;

  @NonNull
  public final View topBg;

  @NonNull
  public final OptionItemLayout withdraw;

  /**
   * Null until setViewmodel is called, and getViewmodel returns it as is.
   */
  @Bindable
  protected GameOptionsViewModel mViewmodel;

  /**
   * Arguments must follow field order. Six of them are OptionItemLayouts, two are ShapeTextViews
   * and two are TextViews, so swapping two of the same type compiles but points fields at the
   * wrong views.
   */
  protected FragmentGameOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView cashBalance, ShapeTextView copyCode,
      OptionItemLayout customer, OptionItemLayout inviteCode, TextView joyBalance,
      OptionItemLayout joySpin, ShapeTextView loginButton, OptionItemLayout offerWall,
      FrameLayout parent, OptionItemLayout scratchCard, View topBg, OptionItemLayout withdraw) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cashBalance = cashBalance;
    this.copyCode = copyCode;
    this.customer = customer;
    this.inviteCode = inviteCode;
    this.joyBalance = joyBalance;
    this.joySpin = joySpin;
    this.loginButton = loginButton;
    this.offerWall = offerWall;
    this.parent = parent;
    this.scratchCard = scratchCard;
    this.topBg = topBg;
    this.withdraw = withdraw;
  }

  /**
   * Accepts null. Storing mViewmodel and any rebind it causes are up to the implementing class.
   */
  public abstract void setViewmodel(@Nullable GameOptionsViewModel viewmodel);

  @Nullable
  public GameOptionsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installs one. With
   * attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout attributes that require a parent are not applied.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.fragment_game_options.
   */
  public static FragmentGameOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate call ends here, always with R.layout.fragment_game_options.
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation ends here, always unattached.
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, null, false, component);
  }

  @Deprecated
  public static FragmentGameOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the general ViewDataBinding type, so the cast narrows it to this class.
    return (FragmentGameOptionsBinding)bind(component, view, R.layout.fragment_game_options);
  }
}
