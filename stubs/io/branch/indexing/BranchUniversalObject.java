/*
 * Holds content fields set through chained setters; only the metadata can be read back, and
 * toString shows the identifier, title and custom metadata.
 */
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

/** Stand-in for Branch's io.branch.indexing.BranchUniversalObject (not served; plain stand-in). */
public class BranchUniversalObject {

    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }

    private String mCanonicalIdentifier;
    private String mTitle;
    private String mDescription;
    private CONTENT_INDEX_MODE mIndexMode = CONTENT_INDEX_MODE.PUBLIC;
    private CONTENT_INDEX_MODE mLocalIndexMode = CONTENT_INDEX_MODE.PUBLIC;
    private ContentMetadata mMetadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        mCanonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        mTitle = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        mDescription = description;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        mIndexMode = indexMode;
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE localIndexMode) {
        mLocalIndexMode = localIndexMode;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        mMetadata = metadata;
        return this;
    }

    public ContentMetadata getContentMetadata() {
        return mMetadata;
    }

    @Override
    public String toString() {
        return "BranchUniversalObject{" + mCanonicalIdentifier + ", " + mTitle + ", "
                + mMetadata.getCustomMetadata() + "}";
    }
}
