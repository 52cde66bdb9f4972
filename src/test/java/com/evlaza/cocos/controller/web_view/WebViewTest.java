/*
 * Tests the web screen, opened by route with a URL. It must load that URL and register a
 * JavaScript interface named "evlaza" whose methods post events and close the screen. Images
 * picked through the page's file chooser must come back to the page in a smaller file. The
 * interface methods are called by reflection on the registered object, in place of page script.
 */
package com.evlaza.cocos.controller.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.model.base.types.WebEvent;
import com.happy.hen.golden.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class WebViewTest extends AppTestBase {

    /**
     * Records the name of each WebEvent posted on EventBus, in the order the events arrive.
     */
    public static class Events {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onWebEvent(WebEvent event) {
            received.add(event.getEvent());
        }
    }

    /**
     * Finds a declared method with one String parameter per argument and invokes it, so non-public
     * bridge methods can be called too. It throws if no such method exists.
     */
    private static void call(Object bridge, String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
    }

    /**
     * Logs in, queues the route with the URL extra and builds the screen from the intent that the
     * route started.
     */
    private static WebViewActivity open(String url) {
        loginAsGuest("web-device");
        ARouter.getInstance().build("/web_view/activity").withString("url", url).navigation();
        waitFor("web screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(WebViewActivity.class).get();
    }

    @Test
    public void loadsUrlPassesPageEventsAndClosesOnRequest() throws Exception {
        String url = SERVER.url() + "/page.html";
        WebViewActivity activity = open(url);
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow WebView records loads without fetching anything, so this checks only which
        // URL was requested.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        Events events = new Events();
        EventBus.getDefault().register(events);
        Object bridge = shadowOf(webView).getJavascriptInterface("evlaza");
        // A subscriber with the default thread mode runs on the posting thread, so the event is
        // recorded before the next line checks it.
        call(bridge, "postEvent", "cash_balance_change");
        assertEquals(java.util.Collections.singletonList("cash_balance_change"), events.received);
        call(bridge, "close");
        // Closing may finish the activity on a later pass, so the test polls isFinishing.
        waitFor("screen closed", activity::isFinishing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageReachesPageCompressed() throws Exception {
        WebViewActivity activity = open(SERVER.url() + "/page.html");
        // a photo of over 2 MB: noise does not compress in PNG
        int[] pixels = new int[900 * 900];
        // The fixed seed 1 yields the same 900×900 image, 810,000 pixels, on every run.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) pixels[i] = random.nextInt();
        File picked = new File(app().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(pixels, 900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picked.length() > 2_000_000);

        WebView webView = activity.findViewById(R.id.web_view);
        List<Uri[]> received = new ArrayList<>();
        // Calls the chrome client directly, as a page's file input would. received::add collects
        // the URIs that the screen passes back.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, received::add, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returns the picked file as the chooser's result, which the screen must process before it
        // calls back.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("image for the page", () -> !received.isEmpty());
        File sent = new File(received.get(0)[0].getPath());
        // The file sent to the page must exist and be smaller than the picked PNG, showing that it
        // was recompressed.
        assertTrue(sent.isFile() && sent.length() < picked.length());
    }
}
