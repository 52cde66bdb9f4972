/*
 * Declares the typed handle for the god-view layout: it holds a non-null reference to each listed
 * view and the bound view model. Static inflate and bind methods turn a LayoutInflater or an
 * existing view into an instance. The non-deprecated overloads fill in the default binding
 * component and delegate to the deprecated ones, which inflate or bind the layout
 * fragment_god_view through ViewDataBinding. The concrete subclass supplies setViewmodel and the
 * view references.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.TitleBar;

public abstract class FragmentGodViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once from the constructor arguments the subclass
   * takes from its mapped bindings array.
   */
  @NonNull
  public final MenuItemLayout aaid;

  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout clearAppData;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final MenuItemLayout instanceId;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final ShapeTextView nativeBannerTest;

  @NonNull
  public final ShapeTextView nativeMrecTest;

  @NonNull
  public final MenuItemLayout pushToken;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final MenuItemLayout testDeviceCountry;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webTest;

  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * Arguments arrive in alphabetical field order; _localFieldCount is how many observables the
   * subclass may register and is passed straight to ViewDataBinding.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout aaid, BannerAdContainer adContainer, ShapeTextView bannerTest,
      MenuItemLayout clearAppData, MenuItemLayout cpu, MenuItemLayout dokit,
      MenuItemLayout instanceId, ShapeTextView interstitialTest, ShapeTextView mrecTest,
      ShapeTextView nativeBannerTest, ShapeTextView nativeMrecTest, MenuItemLayout pushToken,
      ShapeTextView rewardedVideoTest, MenuItemLayout schemeTest, MenuItemLayout shareAppLog,
      MenuItemLayout testDeviceCountry, TitleBar toolbar, MenuItemLayout uid,
      MenuItemLayout umengDevice, MenuItemLayout userId, MenuItemLayout versionInfo,
      MenuItemLayout webTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaid = aaid;
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.clearAppData = clearAppData;
    this.cpu = cpu;
    this.dokit = dokit;
    this.instanceId = instanceId;
    this.interstitialTest = interstitialTest;
    this.mrecTest = mrecTest;
    this.nativeBannerTest = nativeBannerTest;
    this.nativeMrecTest = nativeMrecTest;
    this.pushToken = pushToken;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.testDeviceCountry = testDeviceCountry;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.userId = userId;
    this.versionInfo = versionInfo;
    this.webTest = webTest;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and forwards to the four-argument form, which inflates
   * fragment_god_view.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentGodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the others reach; inflateInternal inflates the layout and returns its binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_god_view.
   */
  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGodViewBinding)bind(component, view, R.layout.fragment_god_view);
  }
}
