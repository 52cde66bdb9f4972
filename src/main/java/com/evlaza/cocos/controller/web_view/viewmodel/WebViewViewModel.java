package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import f.a.e0.b_2;
import f.a.f_2;
import f.a.x.c.a_2;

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
        // Runs last, after every field is assigned, so getBus() already returns the injected bus
        // if the base class reads it while registering.
        registerEventBus();
    }

    /**
     * 压缩图片
     */
    public f_2<List<Uri>> compressImage(List<String> pathList) {
        // Compresses every path with Luban and maps the resulting files to Uris in the order Luban
        // returns them.
        return f_2.a(pathList).a(b_2.b())
                .b(pList -> {
                    Luban.Builder builder = Luban.with(mContext);
                    builder.a(100);
                    builder.load(pList);
                    return builder.get();
                })
                .b(files -> {
                    List<Uri> list = new ArrayList<>(files.size());
                    for (File file : files) {
                        list.add(Uri.fromFile(file));
                    }
                    return list;
                })
                .a(a_2.a());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
