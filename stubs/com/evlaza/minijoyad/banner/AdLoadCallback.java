package com.evlaza.minijoyad.banner;

import android.view.View;

/** Stand-in for minijoyad's AdLoadCallback (ad service, not served): the loaded ad view, or null. */
public interface AdLoadCallback {
    void onAdLoaded(View adView);
}
