/*
 * Supplies the splash screen with the game info to launch. getLocalCocosGameInfo reads the cached
 * latest-version info from JsonCache on an IO thread and delivers the result on the main thread.
 * When nothing parses, it falls back to a default: the dev default while
 * ConfigModule.mockOrStaging is set, otherwise the bundled default, which is copied out of the
 * assets and unzipped before it is returned. The constructor stores its collaborators and
 * registers with the event bus.
 */
package com.evlaza.cocos.controller.splash;

import com.google.gson.Gson;
import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.file.ApkVerifier;
import com.evlaza.common.support.file.FileDeleter;
import com.evlaza.common.utils.model.JsonCache;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.CocosGameInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {
    private final EventBus mBus;
    private CommonApi mCommonApi;
    private CocosGameDownloader mCocosDownloader;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Inject
    public SplashViewModel(EventBus eventBus, CommonApi commonApi, Gson gson,
                           CocosGameDownloader downloader) {
        mBus = eventBus;
        mCommonApi = commonApi;
        mCocosDownloader = downloader;
        mGson = gson;
        // Registration is the last step, after every field has been assigned.
        registerEventBus();
    }

    private Gson mGson;

    /**
     * Copies the bundled asset, named by getFileNameFromUrl applied to the zip URL, to the path of
     * the game's zip file, and returns whether the copy succeeded.
     */
    private boolean copyAssetSuccess(CocosGameInfo info) {
        return ApkVerifier.copyAsset(mCocosDownloader.getFileNameFromUrl(info.zipUrl()),
                mCocosDownloader.getZipFile(info).getPath());
    }

    public Observable<CocosGameInfo> getLocalCocosGameInfo() {
        return Observable.fromCallable(
                        () -> {
                            String latestInfoString = JsonCache
                                    .get(
                                            "cocos_game_latest_version_info", "");
                            CocosGameInfo latestInfo = mGson.fromJson(
                                    latestInfoString, new CocosGameInfoTypeToken().getType());
                            // A cached value is returned as it is whenever it parses. Nothing here
                            // checks that its files are on disk; SplashActivity checks that
                            // afterwards with isGameExtracted.
                            if (latestInfo == null) {
                                Timber.d("cocos use default resources");
                                if (ConfigModule.mockOrStaging) {
                                    // The dev default is returned without copying or unzipping
                                    // anything.
                                    return CocosGameInfo.defaultDevInfo();
                                } else {
                                    CocosGameInfo defaultInfo = CocosGameInfo.defaultInfo();
                                    // A failed copy skips the unzip, and a failed unzip deletes
                                    // the game directory. In every case defaultInfo is still
                                    // returned, and the activity's isGameExtracted check decides
                                    // the next screen.
                                    if (copyAssetSuccess(defaultInfo)) {
                                        Timber.d("cocos copy default asset success");
                                        if (!mCocosDownloader
                                                .unzipGame(defaultInfo, mCocosDownloader.getZipFile(defaultInfo))) {
                                            Timber.d("cocos unzip default zip fail");
                                            FileDeleter
                                                    .delete(new File(mCocosDownloader.getGameDir(defaultInfo)));
                                        }
                                    }
                                    return defaultInfo;
                                }
                            }
                            return latestInfo;
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits 0, 1, 2, 3 and 4, one per second starting one second after subscription, then
     * completes after five seconds. The values are delivered on the main thread.
     */
    public Observable<Long> countdown() {
        return Observable
                .interval(1L, TimeUnit.SECONDS)
                .take(5L)
                .observeOn(AndroidSchedulers.mainThread());
    }


}
