package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds one banner ad. The size type picks the height the ad needs: 0 banner (50 dp),
 * 1 large banner (90 dp), 2 medium rectangle (250 dp).
 */
public class BannerAdContainer extends FrameLayout {

    private static final int[] HEIGHTS_DP = {50, 90, 250};

    private int mBannerAdSize;

    public BannerAdContainer(Context context) {
        super(context);
    }

    public BannerAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerAdSize(int bannerAdSize) {
        mBannerAdSize = bannerAdSize;
        setMinimumHeight(getAdHeight());
    }

    /**
     * Makes room for the ad before it loads: visible, and as tall as the chosen size.
     */
    public void prepareContainer() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = getAdHeight();
            setLayoutParams(params);
        }
        setVisibility(View.VISIBLE);
    }

    private int getAdHeight() {
        int index = mBannerAdSize >= 0 && mBannerAdSize < HEIGHTS_DP.length ? mBannerAdSize : 0;
        return Math.round(HEIGHTS_DP[index] * getResources().getDisplayMetrics().density);
    }
}
