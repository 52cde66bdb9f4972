package com.evlaza.cocos.controller.web_view;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.common.widget.event.CloseReportEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host for the web page screen. The window extras (screen_mode, status_bar_color, light_mode) are
 * applied here; url, refresh_enable and back_icon_color go on to the fragment as its arguments.
 */
@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {
    @Inject
    EventBus mBus;

    @Autowired
    boolean light_mode;
    @Autowired
    boolean refresh_enable;
    @Autowired
    String screen_mode;
    @Autowired
    String status_bar_color;
    @Autowired
    String url;
    @Autowired
    String back_icon_color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("landscape".equals(screen_mode)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if ("portrait".equals(screen_mode)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!TextUtils.isEmpty(status_bar_color)) {
            getWindow().setStatusBarColor(Color.parseColor(status_bar_color));
        }
        // Light mode: dark status bar icons over a light bar.
        if (light_mode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // After recreation the fragment manager restores the existing fragment.
        WebViewFragment webViewFragment = findFragment(WebViewFragment.class);
        if (null == webViewFragment) {
            webViewFragment = (WebViewFragment) ARouter.getInstance().build("/web_view/fragment")
                    .withString("url", url)
                    .withBoolean("refresh_enable", refresh_enable)
                    .withString("back_icon_color", back_icon_color)
                    .navigation();
            loadRootFragment(android.R.id.content, webViewFragment);
        }
    }

    /**
     * The page asked to close (see WebViewFragment's bridge).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
