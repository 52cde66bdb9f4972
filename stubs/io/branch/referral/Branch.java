package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

/**
 * Stand-in for Branch's io.branch.referral.Branch (not served; plain stand-in). A session hands
 * the listener (on the main thread) the opened link's own parameters: each query parameter of the
 * data Uri (e.g. goldenhen://x?invite_code=X&$android_deeplink_path=...) becomes custom metadata of
 * the BranchUniversalObject; without a link the listener gets no object and no error.
 */
public class Branch {
    private static Branch sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(@Nullable BranchUniversalObject branchUniversalObject,
                @Nullable LinkProperties linkProperties, @Nullable BranchError error);
    }

    public static synchronized Branch getInstance() {
        if (sInstance == null) {
            sInstance = new Branch();
        }
        return sInstance;
    }

    public boolean initSession(BranchUniversalReferralInitListener callback, @Nullable Uri data, Activity activity) {
        BranchUniversalObject universalObject = null;
        LinkProperties linkProperties = null;
        if (data != null) {
            ContentMetadata metadata = new ContentMetadata();
            // Split by hand: Uri.getQueryParameter encodes the name, so "$..." names would miss.
            String query = data.isHierarchical() ? data.getEncodedQuery() : null;
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    metadata.addCustomMetadata(Uri.decode(eq >= 0 ? pair.substring(0, eq) : pair),
                            eq >= 0 ? Uri.decode(pair.substring(eq + 1)) : "");
                }
            }
            universalObject = new BranchUniversalObject().setContentMetadata(metadata);
            linkProperties = new LinkProperties(data.toString());
        }
        final BranchUniversalObject result = universalObject;
        final LinkProperties properties = linkProperties;
        mHandler.post(() -> callback.onInitFinished(result, properties, null));
        return true;
    }

    /** A new session for the activity's current intent. */
    public boolean reInitSession(Activity activity, BranchUniversalReferralInitListener callback) {
        return initSession(callback, activity.getIntent() != null ? activity.getIntent().getData() : null, activity);
    }

    public void logout() {
    }
}
