/*
 * Compresses a list of image paths off the main thread and returns the results as file URIs on the
 * main thread. The constructor stores four injected collaborators and then registers with the
 * event bus. compressImage builds a one-shot Flowable: the path list is emitted once, Luban
 * compresses it on the io scheduler, each output File becomes a Uri, and the subscriber receives
 * the list on the Android main thread.
 */
package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class WebViewViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final UserRepository mUserRepository;
    private final Context mContext;
    private final Gson mGson;

    @Inject
    public WebViewViewModel(
            EventBus bus,
            UserRepository userRepository,
            Context context,
            Gson gson
    ) {
        mBus = bus;
        mUserRepository = userRepository;
        mContext = context;
        mGson = gson;
        // Runs last, so all four fields, including the bus that getBus returns, are set before
        // registration.
        registerEventBus();
    }

    /**
     * 压缩图片
     */
    public Flowable<List<Uri>> compressImage(List<String> pathList) {
        // The list is emitted once; observeOn(io) moves both maps below it off the caller's
        // thread, so the blocking compression never runs on the UI thread.
        return Flowable.just(pathList).observeOn(Schedulers.io())
                .map(pList -> {
                    Luban.Builder builder = Luban.with(mContext);
                    // Luban leaves files at or under 100 KB uncompressed and returns them as they
                    // are.
                    builder.ignoreBy(100);
                    builder.load(pList);
                    // get() compresses synchronously; an IOException it throws ends the stream
                    // with onError and nothing is emitted.
                    return builder.get();
                })
                .map(files -> {
                    // Holds one Uri per returned file, in the same order; an empty path list
                    // yields an empty list.
                    List<Uri> list = new ArrayList<>(files.size());
                    for (File file : files) {
                        list.add(Uri.fromFile(file));
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
