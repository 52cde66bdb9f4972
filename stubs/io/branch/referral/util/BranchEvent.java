/*
 * Collects event data; logEvent always returns true and sends nothing, whereas Branch's SDK queues
 * it for its servers.
 */
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Branch's io.branch.referral.util.BranchEvent (not served; plain stand-in): logEvent
 * only writes the event to the log.
 */
public class BranchEvent {
    private final String mEventName;
    private String mDescription;
    private final HashMap<String, String> mCustomData = new HashMap<>();
    private final List<BranchUniversalObject> mContentItems = new ArrayList<>();

    public BranchEvent(String eventName) {
        mEventName = eventName;
    }

    public BranchEvent setDescription(String description) {
        mDescription = description;
        return this;
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        mCustomData.put(propertyName, propertyValue);
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... contentItems) {
        mContentItems.addAll(Arrays.asList(contentItems));
        return this;
    }

    public boolean logEvent(Context context) {
        Log.i("BranchSDK", "event " + mEventName + " (" + mDescription + ") " + mCustomData + " " + mContentItems);
        return true;
    }
}
