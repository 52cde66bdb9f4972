/*
 * Holds typed references to the close image, the rateTitle text view and the app's RateView of the
 * dialog_rate_us layout, and offers static factories for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_rate_us, and each bind overload wraps a
 * root that is already inflated. A concrete subclass fills the three public final fields through
 * the protected constructor, so the RateView arrives already cast.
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

import com.evlaza.cocos.controller.cocos_game.fragment.RateView;
import com.happy.hen.golden.R;

/**
 * Binding base for dialog_rate_us. It exposes the close button, the title and the star rating view.
 */
public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final RateView rateView;

  /**
   * Subclasses pass the views in the order close, rateTitle, rateView, with _localFieldCount as
   * the number of observable fields.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView rateTitle, RateView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateTitle = rateTitle;
    this.rateView = rateView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so the caller passes none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout params; the root is attached to it only when
    // attachToParent is true.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the root without container layout
    // params.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_rate_us layout for a binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id being dialog_rate_us, which picks this binding's concrete
    // class.
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
