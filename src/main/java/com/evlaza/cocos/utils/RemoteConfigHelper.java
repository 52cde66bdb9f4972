/*
 * Reads tuning values from Firebase Remote Config and starts the fetch that refreshes them. Each
 * getter reads a long under a debug key when ConfigModule.mockOrStaging is set and under the
 * release key otherwise. It falls back to its hard-coded value only if the read throws; a normal
 * read returns the activated value or the XML default. fetchRemoteConfig sets the fetch interval
 * and the XML defaults before it calls fetchAndActivate, so values change only after that
 * asynchronous task activates new data. Getters called before then see earlier activated values or
 * the defaults.
 */
package com.evlaza.cocos.utils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.di.ConfigModule;

import timber.log.Timber;

public final class RemoteConfigHelper {

    public static long getEarnDialogSplashTime() {
        long time = 30;
        try {
            // The flag chooses between the two keys of a pair, so test builds can be tuned without
            // changing release values.
            time = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_EARN_SPLASH_TIME_DEBUG : PARAM_EARN_SPLASH_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long getSlotInterstitialAdInterval() {
        long times = 5;
        try {
            times = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_SLOT_INTERSTITIAL_AD_DEBUG : PARAM_SLOT_INTERSTITIAL_AD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    public static int getLuckyBagMaxProgress() {
        long progress = 40;
        try {
            progress = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_LUCKY_BAG_MAX_PROGRESS_DEBUG : PARAM_LUCKY_BAG_MAX_PROGRESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Casting to int keeps the low 32 bits, so a configured value outside the int range comes
        // back wrapped.
        return (int) progress;
    }

    public static long getQuitWdOrSpinAmount() {
        // Zero is returned if the read throws.
        long amount = 0;
        try {
            amount = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_QUIT_WITHDRAW_SPIN_AMOUNT_DEBUG : PARAM_QUIT_WITHDRAW_SPIN_AMOUNT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    public static int getRewardDialogAdStyle() {
        long style = 0;
        try {
            style = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_REWARD_AD_STYLE_DEBUG : PARAM_REWARD_AD_STYLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Narrowed to int like the lucky bag progress, with the same wrapping for large values.
        return (int) style;
    }

    // --------------------------------- configs-----------------------------------------//
    //奖励弹窗广告style，及测试配置
    private static final String PARAM_REWARD_AD_STYLE_DEBUG = "remote_reward_dialog_ad_style_debug";
    private static final String PARAM_REWARD_AD_STYLE = "remote_reward_dialog_ad_style";

    // slot 插屏广告，及测试配置
    private static final String PARAM_SLOT_INTERSTITIAL_AD_DEBUG = "remote_slot_interstitial_ad_debug";
    private static final String PARAM_SLOT_INTERSTITIAL_AD = "remote_slot_interstitial_ad";

    // 幸运袋最大进度，及测试配置
    private static final String PARAM_LUCKY_BAG_MAX_PROGRESS_DEBUG = "remote_lucky_bag_max_progress_debug";
    private static final String PARAM_LUCKY_BAG_MAX_PROGRESS = "remote_lucky_bag_max_progress";

    // 退出提现或转盘的金额，及测试配置
    private static final String PARAM_QUIT_WITHDRAW_SPIN_AMOUNT_DEBUG = "remote_quit_wd_or_spin_amount_debug";
    private static final String PARAM_QUIT_WITHDRAW_SPIN_AMOUNT = "remote_quit_wd_or_spin_amount";


    // 赚钱弹窗splash时间，及测试配置
    private static final String PARAM_EARN_SPLASH_TIME_DEBUG = "remote_earn_dialog_splash_time_debug";
    private static final String PARAM_EARN_SPLASH_TIME = "remote_earn_dialog_splash_time";

    // 关闭赚钱弹窗，及测试配置
    private static final String PARAM_CLOSE_EARN_DIALOG_DEBUG = "remote_close_earn_dialog_debug";
    /**
     * Key pair read by getCloseEarnDialogTime.
     */
    private static final String PARAM_CLOSE_EARN_DIALOG = "remote_close_earn_dialog";


    /**
     * Firebase远程配置初始化
     */
    public static void fetchRemoteConfig() {
        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // An interval of 0 in mock or staging lets every call fetch; 3600 seconds otherwise
            // limits fetches to one an hour, and cached values are served in between.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(ConfigModule.mockOrStaging ? 0 : 3600)
                    .build();
            // Set before fetchAndActivate so the interval applies to this fetch.
            remoteConfig.setConfigSettings(settings);
            //set defaults in xml
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            // Asynchronous: this returns at once, and the result is only logged.
            Task<Boolean> task = remoteConfig.fetchAndActivate();
            task.addOnCompleteListener(completedTask -> {
                if (completedTask.isSuccessful()) {
                    // True means freshly fetched values were activated; false means there was
                    // nothing new to activate.
                    final Boolean updated = completedTask.getResult();
                    Timber.d("Remote Config params updated: %s", updated);
                } else {
                    Timber.e("Remote Config Fetch Failed");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static long getCloseEarnDialogTime() {
        long time = 2;
        try {
            // Two is returned if the read throws.
            time = FirebaseRemoteConfig.getInstance().getLong(ConfigModule.mockOrStaging ? PARAM_CLOSE_EARN_DIALOG_DEBUG : PARAM_CLOSE_EARN_DIALOG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
