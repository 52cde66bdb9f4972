/*
 * Holds only a map of custom metadata.
 */
package io.branch.referral.util;

import java.util.HashMap;

/** Stand-in for Branch's io.branch.referral.util.ContentMetadata (not served): its custom metadata. */
public class ContentMetadata {
    private final HashMap<String, String> mCustomMetadata = new HashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        mCustomMetadata.put(key, value);
        return this;
    }

    public HashMap<String, String> getCustomMetadata() {
        return mCustomMetadata;
    }
}
