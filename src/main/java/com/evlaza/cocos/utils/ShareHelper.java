/*
 * Shares plain text through the system chooser, optionally limited to one app. Both public methods
 * build the same ACTION_SEND intent in launchShareChooser, differing only in the target package.
 * NEW_TASK flags let the injected Context start the chooser outside an Activity. A launch failure
 * is logged and not rethrown.
 */
package com.evlaza.cocos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evlaza.model.common.CommonApi;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareHelper {

    private final Context context;

    @Inject
    public ShareHelper(CommonApi commonApi, Context context) {
        this.context = context;
    }

    private void launchShareChooser(String text, String packageName) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        // A null or empty package lets any app that accepts text/plain appear in the chooser;
        // otherwise only that package's matching activities appear.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        try {
            Intent intentChooser = Intent.createChooser(intent, "Share Link");
            // The chooser is a separate intent and needs its own NEW_TASK flag.
            intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentChooser);
        } catch (Exception e) {
            Timber.e(e, "share text error");
        }
    }

    public void shareTextToPackage(String text, String packageName) {
        launchShareChooser(text, packageName);
    }

    public void shareText(String text) {
        launchShareChooser(text, null);
    }
}
