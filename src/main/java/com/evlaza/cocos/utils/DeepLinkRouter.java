package com.evlaza.cocos.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import timber.log.Timber;

/**
 * Opens the app's goldenhen:// links: goldenhen://<name>?k=v goes to the route
 * "/<name>/activity" with the query as its extras (typed by the route table). A name with no
 * route is a page of the web app, and an http(s) link opens as it is, both in the web view.
 */
public final class DeepLinkRouter {

    private DeepLinkRouter() {
    }

    public static void route(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Timber.d("deep link route %s", link);
        Uri uri = Uri.parse(link);
        // A bare path such as "invite" is taken as goldenhen://invite
        if (uri.getScheme() == null) {
            uri = Uri.parse("goldenhen://" + link);
        }
        if (uri.getScheme().startsWith("http")) {
            openWebView(link);
            return;
        }
        String name = uri.getHost();
        String query = uri.getEncodedQuery();
        ARouter.getInstance()
                .build(uri.buildUpon().path("/" + name + "/activity").build())
                .navigation(null, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        openWebView(UrlBuilder.buildWebAppUrl(
                                "/" + name + (TextUtils.isEmpty(query) ? "" : "?" + query)));
                    }
                });
    }

    private static void openWebView(String url) {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", url)
                .navigation();
    }
}
