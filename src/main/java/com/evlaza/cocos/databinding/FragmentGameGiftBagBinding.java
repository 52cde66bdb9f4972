/*
 * Gives typed references to the four id-bearing views of fragment_game_gift_bag, plus a bindable
 * CocosGameViewModel slot. Instances come from inflate or bind, both routed through the
 * ViewDataBinding base with R.layout.fragment_game_gift_bag. The view references are fixed at
 * construction. The view model is stored separately by the concrete subclass's setViewmodel and
 * read back through getViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.happy.hen.golden.R;

/**
 * Binding base for fragment_game_gift_bag. It exposes the gift animation, the open button, its chances bubble and the close countdown.
 */
public abstract class FragmentGameGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottiePlus;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView openLeft;

  /**
   * In the shown subclass, setViewmodel assigns this field directly, and getViewmodel returns it,
   * null until it is set.
   */
  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Views are passed in field order. Three of the four are TextViews, so swapping close, open or
   * openLeft compiles but binds the wrong view.
   */
  protected FragmentGameGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView lottiePlus, TextView open, TextView openLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottiePlus = lottiePlus;
    this.open = open;
    this.openLeft = openLeft;
  }

  /**
   * Accepts null. The concrete class decides what storing the model triggers.
   */
  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one. If
    // attachToParent is false, the parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need one are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, null, false, component);
  }

  public static FragmentGameGiftBagBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_game_gift_bag layout, because the base resolves
    // the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns ViewDataBinding, so the cast narrows it to this class.
    return (FragmentGameGiftBagBinding)bind(component, view, R.layout.fragment_game_gift_bag);
  }
}
