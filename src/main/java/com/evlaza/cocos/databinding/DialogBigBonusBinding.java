/*
 * Holds typed references to the close image and the desc and tip text views of the
 * dialog_big_bonus layout, and offers static ways to get an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_big_bonus. Every bind overload ends in
 * the library's bind for a view that is already inflated. A concrete subclass supplies the three
 * views through the protected constructor, so callers read them from the public final fields.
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

import com.happy.hen.golden.R;

/**
 * Binding base for dialog_big_bonus. It exposes the close button, the bonus description and the level tip.
 */
public abstract class DialogBigBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tip;

  /**
   * Subclasses pass the views already cast, in the order close, desc, tip, and _localFieldCount
   * gives how many observable fields the binding tracks.
   */
  protected DialogBigBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView desc, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.desc = desc;
    this.tip = tip;
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers who use no custom binding adapters
    // need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // layout params for the root.
    return ViewDataBinding.<DialogBigBonusBinding>inflateInternal(inflater, R.layout.dialog_big_bonus, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<DialogBigBonusBinding>inflateInternal(inflater, R.layout.dialog_big_bonus, null, false, component);
  }

  public static DialogBigBonusBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_big_bonus layout, or the library cannot find
    // a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is dialog_big_bonus, which selects this
    // binding's concrete class.
    return (DialogBigBonusBinding)bind(component, view, R.layout.dialog_big_bonus);
  }
}
