/*
 * Holds typed references to the close image and the content and title text views of the
 * dialog_lucky_bag_rule layout, and offers static ways to get an instance. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.dialog_lucky_bag_rule, and every bind
 * overload wraps an already inflated root. A concrete subclass supplies the three views through
 * the protected constructor, so callers read them from the public final fields.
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
 * Binding base for dialog_lucky_bag_rule. It exposes the close button, the title and the rule text.
 */
public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Subclasses hand in the views already cast, in the order close, content, title, along with the
   * number of observable fields.
   */
  protected DialogLuckyBagRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component so callers do not have to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent only supplies layout params unless attachToParent is true, in which case the root is
    // also added to it.
    return ViewDataBinding.<DialogLuckyBagRuleBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return ViewDataBinding.<DialogLuckyBagRuleBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, null, false, component);
  }

  public static DialogLuckyBagRuleBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_lucky_bag_rule layout for a binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because dialog_lucky_bag_rule is the layout id passed, which selects this
    // binding's concrete class.
    return (DialogLuckyBagRuleBinding)bind(component, view, R.layout.dialog_lucky_bag_rule);
  }
}
