/*
 * Forwards the host activity's lifecycle to the AdManager SDK and shows interstitial and rewarded
 * video ads. Once registered as a lifecycle observer, each callback passes the activity on.
 * ON_DESTROY detaches the activity, disposes pending reward requests and clears the activity
 * reference. The showRewardVideoAd overloads funnel into one six-argument version. On completion
 * it either requests a server reward through AdRewardRepository for instant-reward channels or
 * hands back a fake result. On failure it falls back to an interstitial or reports an error.
 */
package com.evlaza.cocos.widget.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.happy.hen.golden.R;
import com.evlaza.cocos.utils.AdEventTracker;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.utils.function.BooleanCallback;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.minijoyad.AdError;
import com.evlaza.minijoyad.AdManager;
import com.evlaza.minijoyad.banner.InterstitialAdListener;
import com.evlaza.minijoyad.banner.RewardAdListener;
import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * 广告管理器
 * 将Activity生命周期同步给广告SDK，并负责插屏广告和激励视频广告的展示
 */

public class AdLifecycleObserver implements LifecycleObserver {

  /**
   * Decides which channels are instant-reward and performs reward requests; must be non-null
   * before a reward ad is shown.
   */
  private AdRewardRepository mAdRewardRepository;
  /**
   * Created lazily by addDisposable and discarded by clearDisposable, so it is null before the
   * first reward request and after destroy.
   */
  private CompositeDisposable mCompositeDisposable;
  private AppCompatActivity mActivity;

  public AdLifecycleObserver(Activity activity, AdRewardRepository adRewardRepository) {
    mAdRewardRepository = adRewardRepository;
    // The cast throws ClassCastException if the activity is not an AppCompatActivity.
    mActivity = (AppCompatActivity) activity;
  }

  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  /**
   * Exceptions thrown by the caller's Consumer are printed here instead of propagating into the
   * SDK listener that invoked it.
   */
  private void consumeRewardInfo(Consumer<AdRewardInfo> consumer, AdRewardInfo value) {
    try {
      consumer.accept(value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Maps a channel and requested amount to a maximum number of reward times. rewardJoy is below 50
   * here, because the caller caps larger values before reaching this. Example: receive_gold with 4
   * gives 5, with 15 gives 2, and with 30 falls through every branch to 0. game_match gives 5
   * whatever the amount, and an unlisted channel gives 2.
   */
  private int getRewardTimes(@AdRewardRepository.ADChannel String ADRewardChannel, int rewardJoy) {
    int times = 0;

    if (TextUtils.equals(ADRewardChannel, "receive_gold") ||
        TextUtils.equals(ADRewardChannel, "steal_gold") ||
        TextUtils.equals(ADRewardChannel, "lucky_slot")) {
      if (rewardJoy <= 2) {
        times = 10;
      } else if (rewardJoy <= 5) {
        times = 5;
      } else if (rewardJoy <= 10) {
        times = 3;
      } else if (rewardJoy <= 20) {
        times = 2;
      }
    } else if (TextUtils.equals("level_challenge_game_fail", ADRewardChannel)) {
      // Set to 0 explicitly so this channel does not fall into the default of 2.
      times = 0;
    } else if (TextUtils.equals("game_match", ADRewardChannel) ||
        TextUtils.equals("training_end", ADRewardChannel)) {
      times = 5;
    } else {
      times = 2;
    }

    return times;
  }

  private void interstitialStatistics(String adEvent) {
    AdEventTracker.trackInterstitialAd(adEvent);
  }

  private void rewardVideoStatistics(String adEvent) {
    AdEventTracker.trackRewardedAd(adEvent);
  }

  protected void addDisposable(Disposable disposable) {
    // Builds a new container after clearDisposable or dispose, since a disposed
    // CompositeDisposable disposes anything added to it at once.
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    AdManager.getInstance().attach(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // Detach runs while mActivity still holds the activity; the reference is nulled last.
    AdManager.getInstance().detach(mActivity);
    clearDisposable();
    mActivity = null;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    AdManager.getInstance().pause(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    AdManager.getInstance().resume(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    AdManager.getInstance().start(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    AdManager.getInstance().stop(mActivity);
  }

  /**
   * callback receives true when the ad closes after showing and false when it fails to show. With
   * a null callback the outcome is dropped, but ad events are still tracked.
   */
  public void showInterstitialAd(@NonNull String adUnitId, @Nullable BooleanCallback<Boolean> callback) {
    AdManager.getInstance().showInterstitialAd(adUnitId, new InterstitialAdListener() {
      @Override
      public void onAdClosed() {
        if (callback != null) {
          Timber.d("on ad close");
          callback.onResult(true);
        }
      }

      @Override
      public void onAdShowFailed() {
        if (callback != null) {
          Timber.d("on ad show fail");
          callback.onResult(false);
        }
      }

      @Override
      public void onAdEvent(@NonNull String adEvent) {
        interstitialStatistics(adEvent);
      }
    });
  }

  public void showRewardVideoAd(
      @AdRewardRepository.ADChannel String adRewardChannel,
      @NonNull String adUnitId,
      Consumer<AdRewardInfo> showRewardCallback) {
    showRewardVideoAd(adRewardChannel, adUnitId, null, showRewardCallback);
  }

  public void showRewardVideoAd(
      @AdRewardRepository.ADChannel String adRewardChannel,
      @NonNull String adUnitId,
      @Nullable Object objectId,
      Consumer<AdRewardInfo> showRewardCallback) {
    showRewardVideoAd(adRewardChannel, adUnitId, objectId, null, null, showRewardCallback);
  }

  public void showRewardVideoAd(
      @AdRewardRepository.ADChannel String adRewardChannel,
      @NonNull String adUnitId,
      @Nullable Integer rewardJoy,
      Consumer<AdRewardInfo> showRewardCallback) {
    showRewardVideoAd(adRewardChannel, adUnitId, null, rewardJoy, showRewardCallback);
  }

  public void showRewardVideoAd(
      @AdRewardRepository.ADChannel String adRewardChannel,
      @NonNull String adUnitId,
      @Nullable Object objectId,
      @Nullable Integer rewardJoy,
      Consumer<AdRewardInfo> showRewardCallback) {
    // Amounts of 50 or more are sent as exactly 50 with no times limit, and smaller amounts get a
    // limit from getRewardTimes. Example: 80 becomes 50 with null times, while 4 on lucky_slot
    // stays 4 with times 5. A null amount passes null for both.
    if (rewardJoy != null) {
      if (rewardJoy >= 50) {
        showRewardVideoAd(adRewardChannel, adUnitId, objectId, 50, null, showRewardCallback);
      } else {
        showRewardVideoAd(adRewardChannel, adUnitId, objectId, rewardJoy, getRewardTimes(adRewardChannel, rewardJoy), showRewardCallback);
      }
    } else {
      showRewardVideoAd(adRewardChannel, adUnitId, objectId, rewardJoy, null, showRewardCallback);
    }
  }

  public void showRewardVideoAd(
      @AdRewardRepository.ADChannel String adRewardChannel,
      @NonNull String adUnitId,
      @Nullable Object objectId,
      @Nullable Integer rewardJoy,
      @Nullable Integer rewardTimes,
      Consumer<AdRewardInfo> showRewardCallback) {
    // Fails before contacting the SDK, since both listener paths read the repository.
    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }
    AdManager.getInstance().showRewardVideoAd(adUnitId, new RewardAdListener() {
      @Override
      public void onAdFailed(AdError error) {
        // Channels that are neither instant-reward nor extra-chance get a second attempt as an
        // interstitial on the same unit id. The caller receives a fake reward if that ad shows and
        // an error result if it does not.
        if (!mAdRewardRepository.isInstantReward(adRewardChannel) &&
            !mAdRewardRepository.isExtraChance(adRewardChannel)) {
          showInterstitialAd(adUnitId, (ok) -> {
            if (ok) {
              // 如果广告展示了，直接回调mock数据
              consumeRewardInfo(showRewardCallback, AdRewardInfo.fake());
            } else {
              // 如果广告没有展示，回调错误消息
              consumeRewardInfo(showRewardCallback, AdRewardInfo.error());
            }
          });
        } else {
          // 先回调错误，再提示错误文字
          consumeRewardInfo(showRewardCallback, AdRewardInfo.error());
          // Applies the static errorConsumer directly to a new error result; any exception it
          // throws is printed rather than leaving the listener.
          try {
            errorConsumer().accept(AdRewardInfo.error());
          } catch (Exception e) {
            e.printStackTrace();
          }

        }

      }

      @Override
      public void onPlaybackError(@NonNull String unitId) {
        AnalyticsHelper.trackEvent("custom_reward_video_playback_error", unitId);
      }

      @Override
      public void onAdEvent(@NonNull String adEvent) {
        rewardVideoStatistics(adEvent);
      }

      @Override
      public void onAdCompleted() {
        // Instant-reward channels fetch the real reward from the server. The subscription is
        // tracked so onDestroy can dispose it, results arrive on the main thread, and errors go to
        // ErrorConsumer instead of the caller's Consumer.
        if (mAdRewardRepository.isInstantReward(adRewardChannel)) {
          addDisposable(mAdRewardRepository
              .requestReward(adRewardChannel, objectId, rewardJoy, rewardTimes)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(showRewardCallback, ErrorConsumer.INSTANCE));
        } else {
          // 如果是非即时奖励类，直接回调mock数据
          try {
            showRewardCallback.accept(AdRewardInfo.fake());
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * Returns a Consumer that shows the no-ad toast only for error results and ignores successful
   * ones; it can be passed directly as a showRewardVideoAd callback.
   */
  public static Consumer<AdRewardInfo> errorConsumer() {
    return adRewardInfo -> {
      if (adRewardInfo.isError()) {
        ToastUtils.show(R.string.ad_none);
      }
    };
  }

  /**
   * Counterpart of errorConsumer: shows the success toast only for results that are not errors.
   */
  public static Consumer<AdRewardInfo> rewardConsumer() {
    return adRewardInfo -> {
      if (!adRewardInfo.isError()) {
        ToastUtils.show(R.string.toast_reward_provide_successful);
      }
    };
  }
}
