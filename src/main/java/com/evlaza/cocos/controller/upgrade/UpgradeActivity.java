/*
 * Shows an app-update screen for the version held in mVersionInfo, then either sends the user to a
 * store page or downloads and installs an APK. bindView fills in the text, wires the clicks and
 * observes UpgradeViewModel's progress LiveData. Outside one channel, it also starts or detects
 * the download when storage permission is already held. Tapping upgrade goes through
 * UpgradePermissionHelper, which calls downloadApk once permission exists; that method shows a
 * progress dialog, which the observer then updates, installing the APK at 100. A force_update
 * version hides the later button and ignores back presses and background taps.
 */
package com.evlaza.cocos.controller.upgrade;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.cocos.databinding.ActivityUpgradeBinding;
import com.evlaza.cocos.utils.ApkInstaller;
import com.evlaza.cocos.utils.PermissionUtils;
import com.evlaza.common.utils.file.FileStorage;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.system.DeviceUtils;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;
import com.evlaza.model.common.types.VersionInfo;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/upgrade/activity")
@RuntimePermissions
public class UpgradeActivity extends BaseViewModelActivity<UpgradeViewModel, ActivityUpgradeBinding> {

    /**
     * Filled from the "version_info" intent extra by the ARouter injector. bindView, upgrade and
     * the back handler dereference it without a null check, so the extra must be present.
     */
    @Autowired(name = "version_info")
    VersionInfo mVersionInfo;

    @Inject
    EventBus mBus;

    /**
     * Null until downloadApk starts a download. The progress observer ignores updates while it is
     * null, so a download begun from bindView runs without any visible progress.
     */
    private LifecycleProgressDialog mProgressDialog;

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    /**
     * Must build the same name as UpgradeViewModel.downloadApk and isApkDownload. For example,
     * latest "1.2.0" with code 12 gives "evlaza-1.2.0-12.apk".
     */
    private File getApkFile() {
        return new File(FileStorage.getBasePath() + File.separator +
                "evlaza-"+mVersionInfo.latest()+"-"+mVersionInfo.latest_version_code()+".apk");
    }

    /**
     * Shown for both kinds of refusal. The positive button opens the app's system settings so the
     * user can grant storage access there, and the dialog is built non-cancelable.
     */
    private void guideOpenPermission() {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
        builder.setMessage(R.string.persimmon_save_obtain);
        builder.setPositiveButton(R.string.text_settings);
        builder.setNegativeButton(R.string.text_cancel);
        builder.setPositiveListener((dialog, which) -> PermissionUtils.openAppSettings(UpgradeActivity.this));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    protected void bindView() {
        mDataBinding.appSize.setText(getString(R.string.version_update_size, mVersionInfo.app_size()));
        mDataBinding.version.setText(getString(R.string.version_update_version, mVersionInfo.latest()));
        if (!TextUtils.isEmpty(mVersionInfo.version_info())) {
            // The notes arrive with literal backslash-n pairs, which are turned into real line
            // breaks; for example, "Fixes\nSpeed" then shows on two lines.
            mDataBinding.versionInfo.setText(mVersionInfo.version_info().replace("\\n", "\n"));
        }
        // A forced update removes the dismiss button and its divider, leaving only upgrade.
        if (mVersionInfo.force_update()) {
            mDataBinding.divider.setVisibility(View.GONE);
            mDataBinding.later.setVisibility(View.GONE);
        }

        addDisposable(RxView.clicks(mDataBinding.later)
                .subscribe(click -> {
                    finish();
                    overridePendingTransition(0, 0);
                }
                        , ErrorConsumer.INSTANCE));

        addDisposable(RxView.clicks(mDataBinding.upgrade)
                .subscribe(click -> upgrade(), ErrorConsumer.INSTANCE));

        // Tapping the background closes the screen only for an optional update.
        addDisposable(RxView.clicks(mDataBinding.rootView)
                .subscribe(click -> {
                    if (!mVersionInfo.force_update()) {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                }, ErrorConsumer.INSTANCE)
        );

        // Progress codes from UpgradeViewModel: -1 means a failed download or an invalid APK, 0–99
        // is the transfer percentage, and 100 means a verified file ready to install.
        mViewModel.getDownloadProgress().observe(this, progress -> {
            if (mProgressDialog != null) {
                if (progress == -1) {
                    ToastUtils.show(com.evlaza.model.R.string.error_default);
                    mProgressDialog.dismiss();
                } else {
                    mProgressDialog.setProgress(progress);
                    if (progress == 100) {
                        mProgressDialog.dismiss();
                        ApkInstaller.installApk(getApkFile());
                    }
                }
            }
        });

        // The named channel updates through the store, so no storage check or download happens
        // there. Elsewhere, with permission already granted, an existing valid APK switches the
        // screen to install mode; otherwise the download starts quietly in the background.
        if (!TextUtils.equals(App.getInstance().getChannel(), "googleplay_lite_us_happyhen")) {
            // 检查 SD 卡权限，决定是否下载
            if (PermissionUtils.hasPermissions(this, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)){
                // 检查 apk 是否下载
                if (mViewModel.isApkDownload(mVersionInfo)) {
                    // A valid APK already on disk turns the screen into an install prompt with no
                    // later option.
                    mDataBinding.later.setVisibility(View.GONE);
                    mDataBinding.divider.setVisibility(View.GONE);
                    mDataBinding.upgrade.setText(R.string.upgrade_file_install);
                    mDataBinding.hasDownload.setVisibility(View.VISIBLE);
                } else {
                    // 开启下载
                    mViewModel.downloadApk(mVersionInfo);
                }
            }
        }
    }

    /**
     * On the store channel, an empty package_id falls back to ApkInstaller.installApk with the
     * activity; otherwise the store page for package_id opens. Other channels pass through the
     * permission check before downloadApk.
     */
    private void upgrade() {
        if (TextUtils.equals(App.getInstance().getChannel(), "googleplay_lite_us_happyhen")) {
            if (TextUtils.isEmpty(mVersionInfo.package_id())) {
                ApkInstaller.installApk(UpgradeActivity.this);
            } else {
                DeviceUtils.openGooglePlay(UpgradeActivity.this, mVersionInfo.package_id());
            }
        } else {
            UpgradePermissionHelper.downloadApkWithPermissionCheck(UpgradeActivity.this);
        }
    }

    /**
     * 下载Apk
     */
    @NeedsPermission({WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})
    void downloadApk() {
        // 检查 apk 是否下载
        if (mViewModel.isApkDownload(mVersionInfo)) {
            ApkInstaller.installApk(getApkFile());
        } else {
            // If bindView already started this download, the view model returns early. The new
            // dialog then picks up the running transfer, because the observer feeds it once
            // mProgressDialog is set.
            mViewModel.downloadApk(mVersionInfo);
            mProgressDialog = new LifecycleProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setTitle(R.string.text_loading);
            // Max 100 matches the percentage scale the view model emits.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    public void onBackPressedSupport() {
        // For a forced update, back does nothing, keeping the user on this screen.
        if (!mVersionInfo.force_update()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is only locked below Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding the result lets a grant continue into downloadApk, while a refusal reaches
        // one of the handlers below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the helper
        UpgradePermissionHelper.onPermissionResult(this, requestCode,
                grantResults);
    }

    /**
     * Both refusal outcomes show the same settings prompt.
     */
    @OnPermissionDenied({WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})
    void showDeniedForDownloadApk() {
        guideOpenPermission();
    }

    @OnNeverAskAgain({WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})
    void showNeverAskForDownloadApk() {
        guideOpenPermission();
    }
}
