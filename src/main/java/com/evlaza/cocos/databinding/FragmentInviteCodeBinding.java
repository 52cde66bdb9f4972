/*
 * Declares the typed handle for the invite-code layout: references to its floating button, input
 * layout, text field, skip text and title bar, plus the bound view model. Static inflate and bind
 * methods create it from a LayoutInflater or an existing view. The non-deprecated ones add the
 * default binding component and call the deprecated ones, which go through ViewDataBinding with
 * fragment_invite_code.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.common.widget.customview.TitleBar;

public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Returned by getViewmodel; set only through the subclass's setViewmodel.
   */
  @Bindable
  protected InviteViewModel mViewmodel;

  protected FragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatButton, TextInputLayout inputLayout, EditText inviteCode,
      TextView skip, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatButton = floatButton;
    this.inputLayout = inputLayout;
    this.inviteCode = inviteCode;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable InviteViewModel viewmodel);

  @Nullable
  public InviteViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Forwards with the default component to the four-argument overload.
   */
  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, null, false, component);
  }

  /**
   * Casts the result, so the view must come from fragment_invite_code.
   */
  @Deprecated
  public static FragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteCodeBinding)bind(component, view, R.layout.fragment_invite_code);
  }
}
