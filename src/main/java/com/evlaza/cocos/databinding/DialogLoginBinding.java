/*
 * Holds a typed reference to the single dialogFacebookLogin text view of the dialog_login layout
 * and offers static factories for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_login, and each bind overload wraps an
 * already inflated root. A concrete subclass supplies the view through the protected constructor.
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
 * Binding base for dialog_login. It exposes the Facebook login button.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogFacebookLogin;

  /**
   * Subclasses pass the one view already cast, together with the count of observable fields they
   * track.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogFacebookLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFacebookLogin = dialogFacebookLogin;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so the caller does not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params; the root is added to it only when attachToParent
    // is true.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_login layout for a binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id passed is dialog_login, which selects this binding's
    // concrete class.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
