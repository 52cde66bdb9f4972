/*
 * Downloads an update APK into FileStorage's base folder with OkDownload and reports percentage
 * progress through a LiveData that UpgradeActivity observes. mVersionInfo acts as a marker: it is
 * set when a download is enqueued and cleared on failure, so repeated downloadApk calls don't
 * start a second transfer. A finished file is checked with ApkVerifier both on completion and in
 * isApkDownload. onCleared cancels any task that has not completed.
 */
package com.evlaza.cocos.controller.upgrade.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.common.utils.file.ApkVerifier;
import com.evlaza.common.utils.file.FileStorage;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.types.VersionInfo;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UpgradeViewModel extends BaseViewModel {

  private final EventBus mBus;
  private final MutableLiveData<Integer> mDownloadProgress;
  private final Context mContext;
  private DownloadTask mDownloadTask;
  private VersionInfo mVersionInfo;

  @Inject
  public UpgradeViewModel(EventBus bus, Context context) {
    mBus = bus;
    mContext = context;
    mDownloadProgress = new MutableLiveData<>();

    registerEventBus();
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  public void downloadApk(VersionInfo versionInfo) {

    // Uses the same name pattern as isApkDownload and UpgradeActivity.getApkFile; for example,
    // latest "2.0" with code 20 gives "evlaza-2.0-20.apk".
    String filename = "evlaza-"+versionInfo.latest()+"-"+versionInfo.latest_version_code()+".apk";
    // Progress callbacks are throttled to one every 200 ms and delivered on the UI thread, which
    // setValue requires.
    mDownloadTask = new DownloadTask.Builder(versionInfo.download_url(),
            new File(FileStorage.getBasePath()))
            .setPassIfAlreadyCompleted(true)
            .setFilename(filename)
            .setMinIntervalMillisCallbackProcess(200)
            .setAutoCallbackToUIThread(true)
            .build();

    Timber.d("download apk status : %s", StatusUtil.getStatus(mDownloadTask).toString());
    // A non-null mVersionInfo means a download was already enqueued and has not failed, so the
    // call stops here.
    if (mVersionInfo != null) {
      return;
    }

    if (StatusUtil.getStatus(mDownloadTask) == StatusUtil.Status.COMPLETED) {
      File file = new File(FileStorage.getBasePath(), filename);
      if (file.exists()) {
        file.delete();
      }
    }

    mVersionInfo = versionInfo;
    DownloadListener1 listener = new DownloadListener1() {
      @Override
      public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        Timber.d("taskStart ------- %s", task.getUrl());
      }

      @Override
      public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        Timber.d("retry ------- %s", task.getUrl());
      }

      @Override
      public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        Timber.d("connected ------- %s", task.getUrl());
      }

      @Override
      public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // The ratio times 100 is capped at 99, so the value 100 is sent only after verification;
        // for example, 4,000,000 of 4,000,000 bytes gives 1.0, which is sent as 99. A totalLength
        // of 0 gives NaN or infinity; the int cast turns these into 0 or Integer.MAX_VALUE, which
        // the cap then limits to 99.
        float pro = ((float)currentOffset)/((float)totalLength);
        mDownloadProgress.setValue(Math.min(99, (int) (pro*100)));
        Timber.d("progress ---- %f", pro);
      }

      @Override
      public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        Timber.d("taskEnd ---- %s", cause.toString());

        // Any end other than COMPLETED, or a missing file, reports -1 and clears mVersionInfo, so
        // a later downloadApk call can start over.
        if (task.getFile() == null || cause != EndCause.COMPLETED) {
          mDownloadProgress.setValue(-1);
          mVersionInfo = null;
          return;
        }

        // 下载完成
        Timber.d("Apk file %s", task.getFile().getPath());
        // A file that fails ApkVerifier is deleted and treated as a failure, so 100 is sent only
        // for a verified file.
        if (!ApkVerifier.isValid(mContext, task.getFile().getPath())) {
          task.getFile().delete();
          mDownloadProgress.setValue(-1);
          mVersionInfo = null;
          return;
        }
        mDownloadProgress.setValue(100);

      }
    };
    mDownloadTask.enqueue(listener);
  }

  public MutableLiveData<Integer> getDownloadProgress() {
    return mDownloadProgress;
  }

  /**
   * Rebuilds the same file name as downloadApk. It returns true only when the file exists and
   * passes ApkVerifier, so a file that fails verification counts as not downloaded.
   */
  public boolean isApkDownload(VersionInfo versionInfo) {
    File file = new File(FileStorage.getBasePath() + File.separator +
            "evlaza-"+versionInfo.latest()+"-"+versionInfo.latest_version_code()+".apk");
    return file.exists() && ApkVerifier.isValid(mContext, file.getPath());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Leaving the screen cancels a transfer that has not completed; a completed task is left
    // alone.
    if (mDownloadTask != null && !StatusUtil.isCompleted(mDownloadTask)) {
      mDownloadTask.cancel();
    }
  }
}
