/*
 * Holds typed references to the views of the dialog_lucky_bag layout: the adLeft and open text
 * views, the close image and the lottiePlus animation view from the Lottie library. It also offers
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_lucky_bag, and every bind overload wraps a root that is already inflated. A
 * concrete subclass fills the four public final fields through the protected constructor, already
 * cast to their types.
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

/**
 * Binding base for dialog_lucky_bag. It exposes the bag animation, the open button, its chances bubble and the close button.
 */
public abstract class DialogLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLeft;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView lottiePlus;

  @NonNull
  public final TextView open;

  /**
   * Subclasses pass the views in the order adLeft, close, lottiePlus, open, and _localFieldCount
   * gives how many observable fields are tracked.
   */
  protected DialogLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLeft, ImageView close, LottieAnimationView lottiePlus, TextView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLeft = adLeft;
    this.close = close;
    this.lottiePlus = lottiePlus;
    this.open = open;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers without custom adapters pass none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives the root its layout params; the root joins parent only if attachToParent is
    // true.
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no container layout params until the caller
    // places it.
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, null, false, component);
  }

  public static DialogLuckyBagBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_lucky_bag layout for a binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being dialog_lucky_bag, which picks this binding's concrete
    // class.
    return (DialogLuckyBagBinding)bind(component, view, R.layout.dialog_lucky_bag);
  }
}
