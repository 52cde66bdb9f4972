/*
 * Logs every MoPub banner callback through AdLogger: clicks, collapse, expand and load at debug
 * level, and failures at error level with the error code. Subclasses can use it as a listener, and
 * @CallSuper makes overriding methods call these so the log lines are kept.
 */
package com.evlaza.minijoyad.banner;

import androidx.annotation.CallSuper;

import com.evlaza.minijoyad.log.AdLogger;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MopubBannerLogger implements MoPubView.BannerAdListener {
  @Override
  @CallSuper
  public void onBannerClicked(MoPubView moPubView) {
    AdLogger.debug("onBannerClicked");
  }

  @Override
  @CallSuper
  public void onBannerCollapsed(MoPubView moPubView) {
    AdLogger.debug("onBannerCollapsed");
  }

  @Override
  @CallSuper
  public void onBannerExpanded(MoPubView moPubView) {
    AdLogger.debug("onBannerExpanded");
  }

  @Override
  @CallSuper
  public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
    AdLogger.error("onBannerFailed: %s", moPubErrorCode.toString());
  }

  @Override
  @CallSuper
  public void onBannerLoaded(MoPubView moPubView) {
    AdLogger.debug("onBannerLoaded");
  }
}
