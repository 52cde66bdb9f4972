/*
 * Builds a debug screen whose rows, bound through FragmentGodViewBinding, copy identifiers to the
 * clipboard, show build info and fire test loads of banner, MREC, native, rewarded and
 * interstitial ads into one shared adContainer. bindViews wires the click handlers once the view
 * exists. The push token and advertising id are fetched on an IO scheduler and handed back on the
 * main thread, with their subscriptions passed to addDisposable. A lazily created BannerAdCompat
 * is shared by the banner and MREC tests and is destroyed in unbindViews. Extra rows for device
 * info, log sharing, region override and data wipe are wired only when
 * ConfigModule.releaseFallback is set.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.iid.FirebaseInstanceId;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.databinding.FragmentGodViewBinding;
import com.evlaza.cocos.utils.AdEventTracker;
import com.evlaza.cocos.utils.AdvertisingIdUtils;
import com.evlaza.cocos.utils.ClipboardUtils;
import com.evlaza.cocos.utils.DeviceInfo;
import com.evlaza.cocos.widget.ad.BannerAdCompat;
import com.evlaza.common.helper.app.CommonUtils;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.system.DeviceUtils;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.minijoyad.AdManager;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.mopub.mobileads.MoPubView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Registered with ARouter under this path, so callers can open the screen by path instead of by
 * class reference.
 */
@Route(path = "/god_view/fragment")
public class GodViewFragment extends BaseViewModelFragment<GodViewViewModel, FragmentGodViewBinding> {
    /**
     * Created on the first banner or MREC test tap and reused by later taps; set back to null in
     * unbindViews so a re-created view builds a new one.
     */
    private BannerAdCompat mAdBannerCompat;

    /**
     * Filled in by GodViewFragment_MembersInjector and handed to the base class through getBus.
     */
    @Inject EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Runs the base binding step first, then exposes mViewModel to the layout's data-binding
     * variable.
     */
    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());

        // Shows the stored upload flag as the text "true" or "false", which is false when the key
        // was never written; the copy action is attached only when it is true, so otherwise the
        // row does nothing on tap.
        boolean tokenUploaded = LocalPrefs.getBoolean("fcm_message_token_upload", false);
        mDataBinding.pushToken.setContentText(String.valueOf(tokenUploaded));
        if (tokenUploaded) {
            listenOnClick(mDataBinding.pushToken, v -> copyPushToken());
        }

        listenOnClick(mDataBinding.versionInfo, v -> {
            LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
            builder.setMessage(getVersionInfo());
            builder.setPositiveButton(R.string.text_i_known);
            builder.show();
        });

        listenOnClick(mDataBinding.uid, v -> {
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getUid()));
            ToastUtils.show(R.string.copy_success);
        });

        listenOnClick(mDataBinding.userId, v -> {
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getSelf().getId()));
            ToastUtils.show(R.string.copy_success);
        });

        // The id is read off the main thread in loadAdvertisingId and goes to the clipboard
        // without a toast.
        listenOnClick(mDataBinding.aaid, v -> loadAdvertisingId());

        // These four rows are made visible and given handlers only under this flag; otherwise they
        // keep their layout visibility and have no click action.
        if (ConfigModule.releaseFallback) {
            mDataBinding.umengDevice.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.umengDevice, v -> {
                String deviceInfo = DeviceInfo.getDeviceInfo(mActivity);
                ClipboardUtils.copyText(mActivity, deviceInfo);
                ToastUtils.show(R.string.copy_success);
            });

            mDataBinding.shareAppLog.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.shareAppLog, v -> {
                // The path is the SampleCo folder under the app's external files directory plus
                // app_log_file.log; shareAppLog checks that the file exists before sending it.
                shareAppLog(new File(mActivity.getExternalFilesDir("SampleCo") + File.separator + "app_log_file.log"));
            });

            mDataBinding.testDeviceCountry.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.testDeviceCountry, v -> {
                LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
                builder.setItems(R.array.test_device_country);
                // The picked label is stored under dev_set_region, then NEW_TASK with CLEAR_TASK
                // drops the current back stack, this screen included, and CocosGameActivity starts
                // fresh in a new task.
                builder.setItemClickListener(0, (dialog, itemView, index, item) -> {
                    LocalPrefs.putString("dev_set_region", item.toString());
                    Intent intent = new Intent(mActivity, CocosGameActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);

                    mActivity.finish();
                    mActivity.overridePendingTransition(com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out);
                    return true;
                });
                builder.show();
            });

            mDataBinding.clearAppData.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.clearAppData, v -> {
                // The result is only logged; the restart into SplashActivity with a cleared task
                // happens whether or not the deletion succeeded.
                boolean deleteResult = CommonUtils.deleteAppData(mActivity);
                Timber.d("clear app data: result is %s", deleteResult);
                Intent intent = new Intent(mActivity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(intent);

                mActivity.finish();
                mActivity.overridePendingTransition(com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out);
            });
        }

        listenOnClick(mDataBinding.instanceId, v -> copyInstanceId());

        // Shows the system property that lists the device's 64-bit ABIs, as returned by
        // DeviceUtils.
        mDataBinding.cpu.setContentText(DeviceUtils.getSystemProperty("ro.product.cpu.abilist64"));

        // Empties the container and sets size mode 0, then loads through the shared BannerAdCompat
        // with three type names and the "god test" tag.
        listenOnClick(mDataBinding.bannerTest, v -> {
            if (mAdBannerCompat == null) {
                mAdBannerCompat = new BannerAdCompat(mActivity);
            }
            mDataBinding.adContainer.removeAllViews();
            mDataBinding.adContainer.setBannerAdSize(0);
            mAdBannerCompat.setBannerTypes(new String[]{"BANNER_MOPUB_TYPE", "BANNER_OFFER_WALL_TYPE", "BANNER_OFFICIAL_TYPE"});
            mAdBannerCompat.loadBanner(mDataBinding.adContainer, "god test");
        });

        listenOnClick(mDataBinding.nativeBannerTest, v -> {
            // The callback resets the size and empties the container before it checks the result,
            // so a failed load still leaves the container empty. A non-null view is tracked, then
            // added full size and centred.
            AdManager.getInstance().loadNativeBanner(mActivity, adView -> {
                mDataBinding.adContainer.setBannerAdSize(0);
                mDataBinding.adContainer.removeAllViews();
                if (adView != null) {
                    AdEventTracker.trackNativeBannerAd("god test");
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(adView, params);
                } else {
                    ToastUtils.showLong("show native banner failed");
                }
            });
        });

        listenOnClick(mDataBinding.nativeMrecTest, v -> {
            // Same flow as the native banner test, but with size mode 2 and the MREC tracking
            // call; a failure shows the same toast text.
            AdManager.getInstance().loadNativeMrec(mActivity, adView -> {
                mDataBinding.adContainer.setBannerAdSize(2);
                mDataBinding.adContainer.removeAllViews();
                if (adView != null) {
                    AdEventTracker.trackNativeMrecAd("god test");
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(adView, params);
                } else {
                    ToastUtils.showLong("show native banner failed");
                }
            });
        });

        // Uses size mode 2 and asks the shared BannerAdCompat for a MoPub HEIGHT_250 ad, unlike
        // the banner test's mode 0 with no explicit size.
        listenOnClick(mDataBinding.mrecTest, v -> {
            if (mAdBannerCompat == null) {
                mAdBannerCompat = new BannerAdCompat(mActivity);
            }
            mDataBinding.adContainer.setBannerAdSize(2);
            mDataBinding.adContainer.removeAllViews();
            mAdBannerCompat.loadBanner(mDataBinding.adContainer, MoPubView.MoPubAdSize.HEIGHT_250, "god test");
        });

        // Each tap passes a new listener that only shows a toast for the outcome.
        listenOnClick(mDataBinding.rewardedVideoTest, v ->
                AdManager.getInstance().showRewardVideoAd("test", new RewardVideoTestListener())
        );

        listenOnClick(mDataBinding.interstitialTest, v ->
                AdManager.getInstance().showInterstitialAd("test interstitial", new InterstitialTestListener())
        );

        listenOnClick(mDataBinding.dokit, v -> DoraemonKit.showToolPanel());
    }

    /**
     * The completion listener is tied to mActivity, so under the Play services Task API it is
     * removed if the activity stops first. Text is copied only for a successful task with a
     * non-empty token; any other outcome shows nothing.
     */
    private void copyInstanceId() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(mActivity, task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                String instanceId = task.getResult().getToken();
                if (!TextUtils.isEmpty(instanceId)) {
                    ClipboardUtils.copyText(mActivity, instanceId);
                    ToastUtils.show(R.string.copy_success);
                }
            }
        });
    }

    /**
     * getToken runs on the IO scheduler so the fetch stays off the main thread. In RxJava 2,
     * fromCallable turns a null return into a NullPointerException, so a null token reaches
     * ErrorConsumer, while an empty token is silently skipped.
     */
    private void copyPushToken() {
        addDisposable(
                Single.fromCallable(() -> FirebaseInstanceId.getInstance().getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(token -> {
                            if (!TextUtils.isEmpty(token)) {
                                ClipboardUtils.copyText(mActivity, token);
                                ToastUtils.show(R.string.copy_success);
                            }
                        }, ErrorConsumer.INSTANCE)
        );
    }

    /**
     * Every field except the channel is fixed text. For example, a channel value of X yields a
     * string ending in "Channel/X".
     */
    private String getVersionInfo() {
        return "ProductFlavors/production BuildTypes/release VersionName/1.1.1 VersionCode/4 Channel/"
                + App.getInstance().getChannel();
    }

    /**
     * As with the push token, a null id from fromCallable becomes an error for ErrorConsumer
     * instead of a clipboard write.
     */
    private void loadAdvertisingId() {
        addDisposable(
                Observable.fromCallable(() -> AdvertisingIdUtils.getAdvertisingId(mActivity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(advertisingId -> ClipboardUtils.copyText(mActivity, advertisingId), ErrorConsumer.INSTANCE)
        );
    }

    private void shareAppLog(File logFile) {
        if (logFile.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, "com.happy.hen.golden.fileprovider", logFile);
            } else {
                uri = Uri.fromFile(logFile);
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("*/*");
            // The grant flags let the receiving app open the content URI. Any exception from
            // starting the chooser is logged instead of crashing the screen.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mActivity.startActivity(Intent.createChooser(intent, "Share Log"));
            } catch (Exception e) {
                Timber.e(e, "share file error");
            }
        } else {
            ToastUtils.show("log file not exists");
        }
    }

    /**
     * Releases the shared banner and clears the reference, so a later banner or MREC tap creates a
     * new one.
     */
    @Override
    protected void unbindViews() {
        if (mAdBannerCompat != null) {
            mAdBannerCompat.destroy();
            mAdBannerCompat = null;
        }
    }
}
