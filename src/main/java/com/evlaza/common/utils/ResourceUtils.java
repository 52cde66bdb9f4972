/*
 * Builds android.resource URIs for resources of a given package.
 */
package com.evlaza.common.utils;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Resource addresses.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * android.resource://&lt;packageName&gt;/&lt;resId&gt;, loadable by image views.
     */
    public static Uri getResourceUri(int resId, String packageName) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + resId);
    }
}
