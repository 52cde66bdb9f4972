package io.branch.referral.util;

/** Stand-in for Branch's io.branch.referral.util.LinkProperties (not served; plain stand-in): the opened link. */
public class LinkProperties {
    private final String mLink;

    public LinkProperties(String link) {
        mLink = link;
    }

    public String getLink() {
        return mLink;
    }
}
