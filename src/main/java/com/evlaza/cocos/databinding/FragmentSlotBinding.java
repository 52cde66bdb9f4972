/*
 * Declares the slot screen's seven typed views and the static factories that create its binding
 * from R.layout.fragment_slot. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result. The fields are final and are set
 * once by the generated subclass's constructor.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

/**
 * Holds the views of fragment_slot by id. The layout declares no variables; the fragment sets the
 * texts itself.
 */
public abstract class FragmentSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView jackpotCount;

  @NonNull
  public final Button jackpotSpin;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final TextView slotResult;

  @NonNull
  public final TextView slotRewards;

  @NonNull
  public final Button spin;

  @NonNull
  public final Button watchAd;

  /**
   * The views arrive sorted by field name; the subclass takes each one from its mapped slot.
   */
  protected FragmentSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jackpotCount, Button jackpotSpin, TextView leftCount, TextView slotResult,
      TextView slotRewards, Button spin, Button watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jackpotCount = jackpotCount;
    this.jackpotSpin = jackpotSpin;
    this.leftCount = leftCount;
    this.slotResult = slotResult;
    this.slotRewards = slotRewards;
    this.spin = spin;
    this.watchAd = watchAd;
  }

  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.fragment_slot.
   */
  public static FragmentSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return FragmentSlotBinding without a cast.
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, null, false, component);
  }

  @Deprecated
  public static FragmentSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type.
    return (FragmentSlotBinding)bind(component, view, R.layout.fragment_slot);
  }
}
