/*
 * Fills a BannerAdContainer with one ad view by walking the banner type array by index. A MoPub
 * type loads asynchronously and on failure re-enters loadType() with the next index, while the
 * official type shows at once and ends the walk. One MoPubView is held at a time, and destroy()
 * also drops the activity so late steps stop.
 */
package com.evlaza.cocos.widget.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlaza.cocos.utils.AdEventTracker;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.minijoyad.banner.MopubBannerLogger;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Loads one banner into a BannerAdContainer: a MoPub banner of the given size, or, by banner
 * types in order, MoPub then the official invite banner. A type that fails hands over to the next.
 */
public class BannerAdCompat {
    private static final String TYPE_MOPUB = "BANNER_MOPUB_TYPE";
    private static final String TYPE_OFFICIAL = "BANNER_OFFICIAL_TYPE";

    private Activity mActivity;
    /**
     * setBannerTypes() replaces this whole array; an empty array loads nothing.
     */
    private String[] mBannerTypes = {TYPE_MOPUB, TYPE_OFFICIAL};
    private MoPubView mMoPubView;

    public BannerAdCompat(Activity activity) {
        mActivity = activity;
    }

    public void setBannerTypes(String[] bannerTypes) {
        mBannerTypes = bannerTypes;
    }

    /** Tries the banner types in order until one loads. */
    public void loadBanner(BannerAdContainer container, String source) {
        loadType(container, 0, source);
    }

    /** A MoPub banner of the given size, with no fallback. */
    public void loadBanner(BannerAdContainer container, MoPubView.MoPubAdSize adSize, String source) {
        loadMoPub(container, adSize, source, null);
    }

    private void loadType(BannerAdContainer container, int index, String source) {
        // Ends the walk past the last type, e.g. with the default two types index 2 stops it; a
        // null activity means destroy() ran, so a late failure callback does nothing.
        if (mActivity == null || index >= mBannerTypes.length) {
            return;
        }
        String type = mBannerTypes[index];
        if (TextUtils.equals(type, TYPE_MOPUB)) {
            // The fallback captures index + 1, so a MoPub failure at index 0 moves on to index 1,
            // the official banner by default.
            loadMoPub(container, MoPubView.MoPubAdSize.HEIGHT_50, source, () -> loadType(container, index + 1, source));
        } else if (TextUtils.equals(type, TYPE_OFFICIAL)) {
            AdBanner adBanner = new AdBanner(mActivity);
            adBanner.showOfficialBanner();
            addToContainer(container, adBanner);
            AdEventTracker.trackBannerOfficialAd(source);
        } else {
            // No other banner source is bundled
            loadType(container, index + 1, source);
        }
    }

    private void loadMoPub(BannerAdContainer container, MoPubView.MoPubAdSize adSize, String source, Runnable onFailed) {
        if (mActivity == null) {
            return;
        }
        // The previous MoPub view is destroyed before a new one is made, so only the newest is
        // kept.
        releaseMoPub();
        mMoPubView = new MoPubView(mActivity);
        // HEIGHT_250 uses the MREC unit id; any other size, including the HEIGHT_50 chosen by
        // loadType, uses the banner unit.
        mMoPubView.setAdUnitId(adSize == MoPubView.MoPubAdSize.HEIGHT_250 ? "mopub_mrec" : "mopub_banner");
        mMoPubView.setAdSize(adSize);
        mMoPubView.setBannerAdListener(new MopubBannerLogger() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                super.onBannerLoaded(moPubView);
                // The view joins the container only after a successful load, so a failed attempt
                // leaves it untouched for the next type.
                addToContainer(container, moPubView);
                if (adSize == MoPubView.MoPubAdSize.HEIGHT_250) {
                    AdEventTracker.trackMrecAd(source);
                } else {
                    AdEventTracker.trackBannerMopubAd(source);
                }
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                super.onBannerFailed(moPubView, moPubErrorCode);
                // Null when reached through the sized loadBanner(), so a failure there just ends.
                if (onFailed != null) {
                    onFailed.run();
                }
            }
        });
        mMoPubView.loadAd();
    }

    private void addToContainer(BannerAdContainer container, android.view.View view) {
        // prepareContainer() runs before each add; the ad then fills the container, centred.
        container.prepareContainer();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        container.addView(view, layoutParams);
    }

    private void releaseMoPub() {
        if (mMoPubView != null) {
            mMoPubView.destroy();
            mMoPubView = null;
        }
    }

    public void destroy() {
        releaseMoPub();
        mActivity = null;
    }
}
