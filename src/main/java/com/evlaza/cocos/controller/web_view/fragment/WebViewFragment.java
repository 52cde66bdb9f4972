/*
 * bindViews reads the arguments bundle once to style the back icon, optionally show a reload
 * button, set up the WebView with JavaScript, DOM storage and the bridge, and load the url. The
 * chrome client feeds the progress bar and title. For a file input, it stores the page's callback
 * and starts an image chooser, and onActivityResult later settles that callback. Back presses step
 * through the page history before leaving, and unbindViews destroys the WebView.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.happy.hen.golden.R;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.cocos.databinding.FragmentWebViewBinding;
import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.model.base.types.WebEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the "url" argument in a WebView. The page talks to the app through the "evlaza" bridge:
 * money events go on the bus as WebEvent, text is shared through ShareHelper, and close() closes
 * the host. An image picked for a file input is compressed before the page receives it.
 */
@Route(path = "/web_view/fragment")
public class WebViewFragment extends BaseViewModelFragment<WebViewViewModel, FragmentWebViewBinding> {
    /**
     * Matched in onActivityResult to tell the chooser's result apart from other results delivered
     * to this fragment.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    ShareHelper mShareHelper;
    @Inject
    AdRewardRepository mAdRewardRepository;

    /**
     * Waiting for the image picker's result; the page gets null if nothing was picked.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        // A fragment built without arguments gets an empty bundle, so the lookups below return
        // null and false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String backIconColor = args.getString("back_icon_color");
        // The color string goes to Color.parseColor, so it must be in a form that method accepts,
        // such as #RRGGBB.
        if (!TextUtils.isEmpty(backIconColor)) {
            mDataBinding.back.setColorFilter(Color.parseColor(backIconColor));
        }
        mDataBinding.back.setOnClickListener(v -> mActivity.onBackPressed());
        // Only a true refresh_enable shows the reload button and wires it to reload the current
        // page.
        if (args.getBoolean("refresh_enable")) {
            mDataBinding.reload.setVisibility(View.VISIBLE);
            mDataBinding.reload.setOnClickListener(v -> mDataBinding.webView.reload());
        }

        WebView webView = mDataBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bridge's @JavascriptInterface methods become callable from page script under the
        // name evlaza, for example evlaza.close().
        webView.addJavascriptInterface(new JsBridge(), "evlaza");
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mDataBinding.progress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again while a later load is
                // below that.
                mDataBinding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mDataBinding.title.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Held until onActivityResult. Returning true tells the WebView that this fragment
                // will answer the callback.
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent,
                        getString(R.string.web_view_choose_image)), REQUEST_CODE_PICK_IMAGE);
                return true;
            }
        });
        webView.loadUrl(args.getString("url"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and results that arrive when no callback is pending,
        // are ignored.
        if (requestCode != REQUEST_CODE_PICK_IMAGE || mFilePathCallback == null) {
            return;
        }
        ValueCallback<Uri[]> callback = mFilePathCallback;
        // The field is cleared before answering, so each callback is answered at most once.
        mFilePathCallback = null;
        // A cancelled chooser or a result without a uri is answered with null, so the page can
        // open the chooser again.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callback.onReceiveValue(null);
            return;
        }
        try {
            // The compressor takes file paths, so the picked content is copied to the cache first.
            File picked = new File(mActivity.getCacheDir(), "web_pick_" + System.currentTimeMillis());
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picked)) {
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                // try-with-resources closes both streams before compression starts.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The view model compresses the single path, and the resulting uris are handed to the
            // page. A compression error, like an exception while copying, answers null instead.
            addDisposable(mViewModel.compressImage(Collections.singletonList(picked.getPath()))
                    .subscribe(uris -> callback.onReceiveValue(uris.toArray(new Uri[0])),
                            throwable -> callback.onReceiveValue(null)));
        } catch (Exception e) {
            callback.onReceiveValue(null);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back walks the page history first.
        if (mDataBinding.webView.canGoBack()) {
            // Consuming the press here keeps the fragment and its host open while the page has
            // history.
            mDataBinding.webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void unbindViews() {
        // The WebView is destroyed together with the views and must not be used after this.
        mDataBinding.webView.destroy();
    }

    /**
     * Called by the page's script on a background thread; the bus hands MAIN subscribers over to
     * the main thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void postEvent(String event) {
            mBus.post(new WebEvent(event));
        }

        @JavascriptInterface
        public void shareText(String text) {
            // Both share methods hand the text to ShareHelper on the thread the bridge call
            // arrives on.
            mShareHelper.shareText(text);
        }

        @JavascriptInterface
        public void shareTextToPackage(String text, String packageName) {
            mShareHelper.shareTextToPackage(text, packageName);
        }

        @JavascriptInterface
        public void close() {
            // The event reaches WebViewActivity's CloseReportEvent subscriber, which finishes the
            // activity.
            mBus.post(new CloseReportEvent());
        }
    }
}
