package com.evlaza.cocos.widget.ad;

import com.evlaza.cocos.utils.DailyRecordUtils;
import com.evlaza.common.utils.model.LocalPrefs;

/**
 * Daily reward-ad chances, kept in prefs. A shown reward stays "ready" until it is claimed; each
 * shown unity reward and each claimed reward uses up one chance of the day.
 */
public final class RewardAdHelper {
    private static final int MAX_CHANCES = 10;
    private static final int MAX_UNITY_CHANCES = 5;

    private static final String KEY_DAY = "reward_ad_chances_day";
    private static final String KEY_CLAIMED = "reward_ad_claimed_count";
    private static final String KEY_UNITY_SHOWN = "reward_ad_unity_shown_count";
    private static final String KEY_READY = "reward_ad_ready";

    private RewardAdHelper() {
    }

    // The counts start again on the first use of each day
    private static void resetIfNewDay() {
        if (!DailyRecordUtils.isSavedToday(KEY_DAY)) {
            DailyRecordUtils.markShownNow(KEY_DAY);
            LocalPrefs.putLong(KEY_CLAIMED, 0L);
            LocalPrefs.putLong(KEY_UNITY_SHOWN, 0L);
        }
    }

    public static int getRemainingChances() {
        resetIfNewDay();
        return (int) Math.max(0, MAX_CHANCES - LocalPrefs.getLong(KEY_CLAIMED, 0L));
    }

    public static int getUnityRemainingChances() {
        resetIfNewDay();
        return (int) Math.max(0, MAX_UNITY_CHANCES - LocalPrefs.getLong(KEY_UNITY_SHOWN, 0L));
    }

    /** The number in the "chances left" bubble of the reward dialogs. */
    public static int getAdBubbleCount() {
        return getRemainingChances();
    }

    public static boolean isRewardReady() {
        return LocalPrefs.getBoolean(KEY_READY, false);
    }

    public static void onRewardShown() {
        resetIfNewDay();
        LocalPrefs.putLong(KEY_UNITY_SHOWN, LocalPrefs.getLong(KEY_UNITY_SHOWN, 0L) + 1);
        LocalPrefs.putBoolean(KEY_READY, true);
    }

    public static void onRewardClaimed() {
        resetIfNewDay();
        LocalPrefs.putLong(KEY_CLAIMED, LocalPrefs.getLong(KEY_CLAIMED, 0L) + 1);
        LocalPrefs.putBoolean(KEY_READY, false);
    }
}
