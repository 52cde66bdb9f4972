package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's MoPubView (ad SDK, not served): a plain placeholder banner. loadAd reports
 * loaded when it has an ad unit id, NO_FILL otherwise.
 */
public class MoPubView extends FrameLayout {

    public enum MoPubAdSize {
        HEIGHT_50, HEIGHT_250
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String mAdUnitId;
    private BannerAdListener mListener;

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /** The placeholder takes its container's size. */
    public void setAdSize(MoPubAdSize adSize) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        if (mListener == null) {
            return;
        }
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            mListener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        } else {
            mListener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        mListener = null;
        removeAllViews();
    }
}
