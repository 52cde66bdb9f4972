/*
 * Holds typed references to the eleven views of the activity_upgrade layout and the bound
 * UpgradeViewModel. Among the views are the title, version, versionInfo, appSize, hasDownload,
 * upgrade and later texts, the header image, the divider and the buttonLayout container. The
 * static inflate overloads create the layout, and bind wraps a view inflated from it, using
 * DataBindingUtil's default component when none is given. A subclass supplies every view through
 * the protected constructor and implements setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSize;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hasDownload;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView later;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionInfo;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns whatever was stored last.
   */
  @Bindable
  protected UpgradeViewModel mViewmodel;

  /**
   * The eleven view parameters follow alphabetical field order. A subclass must pass them in
   * exactly this order, because swapped TextView arguments of the same type would still compile
   * and end up in the wrong fields.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appSize, LinearLayout buttonLayout, View divider, TextView hasDownload,
      ImageView header, TextView later, RelativeLayout rootView, TextView title, TextView upgrade,
      TextView version, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSize = appSize;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.hasDownload = hasDownload;
    this.header = header;
    this.later = later;
    this.rootView = rootView;
    this.title = title;
    this.upgrade = upgrade;
    this.version = version;
    this.versionInfo = versionInfo;
  }

  public abstract void setViewmodel(@Nullable UpgradeViewModel viewmodel);

  @Nullable
  public UpgradeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to the parent only when attachToParent is true; otherwise the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
