package com.mopub.mobileads;

/** Stand-in for MoPub's MoPubErrorCode (ad SDK, not served): why a banner did not load. */
public enum MoPubErrorCode {
    NO_FILL
}
