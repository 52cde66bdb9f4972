package com.evlaza.common.util;

/**
 * Image addresses from the server, made loadable: null becomes "", a scheme-less "//host/..."
 * gets https.
 */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String formatUrl(String url) {
        if (url == null) {
            return "";
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
