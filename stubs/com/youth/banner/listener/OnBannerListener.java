package com.youth.banner.listener;

/** Stand-in for youth banner's com.youth.banner.listener.OnBannerListener (not served). */
public interface OnBannerListener {
    /** @param position index of the clicked item in the images list */
    void OnBannerClick(int position);
}
