package com.evlaza.cocos.controller.web_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.model.base.types.WebEvent;
import com.happy.hen.golden.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class WebViewTest extends AppTestBase {

    public static class Events {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onWebEvent(WebEvent event) {
            received.add(event.getEvent());
        }
    }

    private static void call(Object bridge, String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
    }

    @Test
    public void loadsUrlPassesPageEventsAndClosesOnRequest() throws Exception {
        loginAsGuest("web-device");
        String url = SERVER.url() + "/page.html";
        ARouter.getInstance().build("/web_view/activity").withString("url", url).navigation();
        waitFor("web screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        WebViewActivity activity = startNext(WebViewActivity.class).get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        Events events = new Events();
        EventBus.getDefault().register(events);
        Object bridge = shadowOf(webView).getJavascriptInterface("evlaza");
        call(bridge, "postEvent", "cash_balance_change");
        assertEquals(java.util.Collections.singletonList("cash_balance_change"), events.received);
        call(bridge, "close");
        waitFor("screen closed", activity::isFinishing);
    }
}
