/*
 * Exposes fragment_web_view's back, reload, title, progress and web views as final typed fields,
 * plus a bindable view model slot whose setter the subclass implements. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate or bind R.layout.fragment_web_view through ViewDataBinding
 * and cast the result to this type.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;

/**
 * Binding base for fragment_web_view: the title bar's back, title and reload views, the page
 * progress bar and the web view, plus the view model variable.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; null until set.
   */
  @Bindable
  protected WebViewViewModel mViewmodel;

  /**
   * Takes the views in name order; the generated subclass pulls each one from its mapped slot.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ProgressBar progress, ImageView reload, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progress = progress;
    this.reload = reload;
    this.title = title;
    this.webView = webView;
  }

  /**
   * The subclass also reaches this through setVariable.
   */
  public abstract void setViewmodel(@Nullable WebViewViewModel viewmodel);

  @Nullable
  public WebViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_web_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
