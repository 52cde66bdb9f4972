/*
 * Holds typed references to the cancel, content and ok text views of the dialog_cocos_exit layout
 * and offers static factories for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_cocos_exit. The bind overloads wrap a view
 * that was inflated before. A concrete subclass fills the three public final fields through the
 * protected constructor.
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

import com.happy.hen.golden.R;

/**
 * Binding base for dialog_cocos_exit. It exposes the message and the ok and cancel buttons.
 */
public abstract class DialogCocosExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  /**
   * Subclasses hand in the views already cast, in the order cancel, content, ok, with
   * _localFieldCount as the number of observable fields tracked.
   */
  protected DialogCocosExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component so the caller needs no component of its own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent is used only to build the root's layout params and the
    // root stays detached.
    return ViewDataBinding.<DialogCocosExitBinding>inflateInternal(inflater, R.layout.dialog_cocos_exit, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DialogCocosExitBinding>inflateInternal(inflater, R.layout.dialog_cocos_exit, null, false, component);
  }

  public static DialogCocosExitBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_cocos_exit layout for a binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCocosExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because the layout id given is dialog_cocos_exit, which picks this
    // binding's concrete class.
    return (DialogCocosExitBinding)bind(component, view, R.layout.dialog_cocos_exit);
  }
}
