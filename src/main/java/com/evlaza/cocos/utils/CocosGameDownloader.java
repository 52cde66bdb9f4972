/*
 * Downloads a Cocos game zip with OkDownload into a per-version folder, unzips it in place and
 * reports progress through one integer callback: 0 to 99 while bytes arrive, 100 once the archive
 * is extracted, and -1 on no network, a failed download or a failed unzip. The folder is <cocos
 * dir>/cocos.evlaza.synthesis/<MD5 hex of the zip URL>, so each zip URL gets its own folder. When
 * a download actually starts, every other entry in the root folder is deleted, leaving only the
 * current version. Callers set the callback, then call start, which builds the listener before it
 * enqueues the task; cancel stops the task and drops the listener and callback so late events go
 * nowhere.
 */
package com.evlaza.cocos.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.cocos.app.App;
import com.evlaza.common.utils.function.BooleanCallback;
import com.evlaza.common.support.file.FileDeleter;
import com.evlaza.common.utils.file.FileStorage;
import com.evlaza.common.support.file.ZipUtils;
import com.evlaza.common.utils.net.NetworkChecker;
import com.evlaza.model.common.types.CocosGameInfo;

import timber.log.Timber;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Cocos游戏下载器：<br/>
 * <ul>
 * <li>下载Cocos ZIP到缓存目录->解压</li>
 * <li>开始下载时，删除其他版本的Cocos文件</li>
 * </ul>
 *
 */
@Singleton
public final class CocosGameDownloader {

    /**
     * Cocos各版本zip包所在文件夹
     */
    private final static String SUBFOLDER_COCOS = "cocos";

    /**
     * 各个ZIP包所在文件夹
     */
    private final static String ROOT_FOLDER = "cocos.evlaza.synthesis";

    /**
     * Receives -1, 0 to 99, or 100; it may be null, and it is cleared by cancel, so every report
     * goes through notifyProgress.
     */
    private BooleanCallback<Integer> callback;
    private NetworkChecker networkChecker;
    /**
     * Rebuilt for each start with that call's model; startDownload enqueues with whatever this
     * field holds, so createListener must run first.
     */
    private DownloadListener1 listener;
    /**
     * Latest enqueued download, which is what cancel stops; start overwrites it on each call.
     */
    private DownloadTask task;

    @Inject
    public CocosGameDownloader(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
    }

    /**
     * 删除旧的cocos游戏及资源版本，只保留当前版本
     */
    private void deleteOldCache(CocosGameInfo model) {
        // Same root that getGameDir uses, without the per-URL folder at the end.
        File synthesisDir = new File(FileStorage.getDirPath(App.getInstance(), SUBFOLDER_COCOS) + File.separator + ROOT_FOLDER);
        if (synthesisDir.exists() && synthesisDir.isDirectory()) {
            // Kept name is the MD5 hex of the current zip URL, so any other entry under the root
            // (older versions or stray files) is removed.
            String folderName = getUrlFolderName(model.zipUrl());
            File[] files = synthesisDir.listFiles();
            for (File file : files) {
                if (!TextUtils.equals(file.getName(), folderName)) {
                    FileDeleter.delete(file);
                }
            }
        }
    }

    /**
     * 开始下载
     */
    private void startDownload(CocosGameInfo model) {
        // No network reports -1 at once; nothing is enqueued, so no listener event follows.
        if (!networkChecker.isConnected()) {
            if (callback != null) {
                callback.onResult(-1);
            }
        } else {
            // 初始化okDownload
            App.getInstance().initOkDownload();

            File zipFile = getZipFile(model);

            // A null zipUrl throws NullPointerException here. Progress events come at most every
            // 200 ms, and they arrive on OkDownload's own threads rather than the UI thread, so
            // the callback must not touch views directly.
            task = new DownloadTask.Builder(Objects.requireNonNull(model.zipUrl()), zipFile)
                    .setMinIntervalMillisCallbackProcess(200)
                    .setAutoCallbackToUIThread(false)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            // unzipGame deletes the zip after a successful extract, so a completed zip still on
            // disk is removed before enqueueing rather than handed on as already finished.
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED && zipFile.exists()) {
                zipFile.delete();
            }
            // Asynchronous; all results arrive through the listener.
            task.enqueue(listener);
        }
    }

    private void createListener(CocosGameInfo model) {
        listener = new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model taskModel) {
                Timber.d("[cocos zip]taskStart ------- %s", task.getUrl());
                // Old versions are removed only once the new download has really begun, not when
                // the network check fails.
                deleteOldCache(model);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                Timber.d("[cocos zip]connected ------- %s", task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // For 512 of 1024 bytes this is 0.5, reported as 50. The cap at 99 keeps 100 for
                // the finished unzip; an unknown total of 0 gives NaN, which casts to 0.
                float progress = (float) currentOffset / totalLength;
                Timber.d("[cocos zip]progress ---- %f", progress);
                notifyProgress(Math.min((int) (progress * 100), 99));
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model taskModel) {
                Timber.d("[cocos zip]taskEnd ---- %s", cause.toString());
                // Only a COMPLETED end with a file leads to unzipping; cancelled, failed or other
                // end causes report -1.
                if (task.getFile() != null && cause == EndCause.COMPLETED) {
                    Timber.d("cocos zip file %s", task.getFile().getPath());
                    // Runs on the OkDownload callback thread, because callbacks are not moved to
                    // the UI thread.
                    boolean result = unzipGame(model, task.getFile());
                    if (result) {
                        notifyProgress(100);
                    } else {
                        notifyProgress(-1);
                    }
                } else {
                    if (realCause != null) {
                        Timber.e(realCause, "download cocos game error");
                    }
                    notifyProgress(-1);
                }
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                Timber.d("[cocos zip]retry ------- %s", task.getUrl());
            }
        };
    }

    /**
     * 获取存放Cocos游戏的ZIP包目录
     *
     * @return Cocos游戏的ZIP包目录
     */
    public String getGameDir(CocosGameInfo model) {
        // Layout is <cocos dir>/cocos.evlaza.synthesis/<folder named from the zip URL>; the zip
        // and its extracted files share this folder.
        return FileStorage.getDirPath(App.getInstance(), SUBFOLDER_COCOS) + File.separator + ROOT_FOLDER + File.separator + getUrlFolderName(model.zipUrl());
    }

    /**
     * 获取Cocos游戏ZIP包文件
     */
    @NotNull
    public File getZipFile(CocosGameInfo model) {
        // File name is everything after the last '/', including any query string; for a URL ending
        // in /game/v2.zip the file is <game dir>/v2.zip.
        return new File(getGameDir(model) + File.separator + getFileNameFromUrl(Objects.requireNonNull(model.zipUrl())));
    }

    /**
     * 判断ZIP是否已经被解压到相应目录，以project.json文件为依据
     */
    public boolean isGameExtracted(CocosGameInfo model) {
        // project.json in the game folder's top level is the marker, so an archive that nests its
        // files in a subfolder reads as not extracted.
        return new File(getGameDir(model) + File.separator + "project.json").exists();
    }

    @NotNull
    private String getUrlFolderName(String zipUrl) {
        // MD5 of the URL as 32 lowercase hex characters; a new URL gives a new folder, which
        // deleteOldCache then treats as the one to keep.
        String folderName = new String(Hex.encodeHex(DigestUtils.md5(zipUrl)));
        return folderName;
    }

    /**
     * 设置更新进度回调
     *
     * @param callback 进度回调
     */
    public void setProgressCallback(BooleanCallback<Integer> callback) {
        // Passing null stops progress reports without stopping the download.
        this.callback = callback;
    }

    private void notifyProgress(int progress) {
        // Read once: cancel() on the UI thread may clear the field while a worker thread reports.
        BooleanCallback<Integer> callback = this.callback;
        if (callback != null) {
            callback.onResult(progress);
        }
    }

    /**
     * Both the listener and the task fields are replaced on every call, so cancel reaches only the
     * most recent download.
     */
    public void start(CocosGameInfo model) {
        createListener(model);
        startDownload(model);
    }

    /**
     * ZIP文件解压
     */
    public boolean unzipGame(CocosGameInfo model, File zipFile) {
        // The zip is deleted only when extraction succeeds; after a failure it stays in the game
        // folder.
        boolean extracted = ZipUtils.unzip(zipFile, new File(getGameDir(model)));
        if (extracted) {
            zipFile.delete();
        }
        return extracted;
    }

    /**
     * A string without '/' is returned whole, and null gives an empty string.
     */
    public String getFileNameFromUrl(String url) {
        if (url != null) {
            return url.substring(url.lastIndexOf('/') + 1);
        }
        return "";
    }

    /**
     * Events still in flight after this find a null callback in notifyProgress and are dropped.
     */
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        listener = null;
        callback = null;
    }
}
