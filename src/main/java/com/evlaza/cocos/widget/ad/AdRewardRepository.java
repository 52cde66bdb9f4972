/*
 * Requests ad rewards from the server API and classifies ad channels. requestReward passes the
 * channel and the optional object, amount and times limit to the API. As each result arrives, it
 * pushes any returned balance into App before subscribers see it. The two predicates are plain
 * string matches on channel names, so an unlisted channel counts as neither instant-reward nor
 * extra-chance.
 */
package com.evlaza.cocos.widget.ad;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.cocos.app.App;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AdRewardRepository {

  /**
   * Source-retained marker for channel string parameters; it has no members and checks no values.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ADChannel {
  }

  private final AdRewardApi api;

  /**
   * The EventBus argument is accepted but not stored.
   */
  @Inject
  public AdRewardRepository(AdRewardApi api, EventBus eventBus) {
    this.api = api;
  }

  public Observable<AdRewardInfo> requestReward(@ADChannel String ADChannel, @Nullable Object objectId, @Nullable Integer coin, @Nullable Integer maxTimes) {
   return api.adReward(ADChannel, objectId, coin,maxTimes)
        .doOnNext(adRewardInfo -> {
          // The balance is optional in the response; when present, it becomes the app-wide balance
          // through updateJoy.
          if(adRewardInfo.joy_balance() != null) {
            App.getInstance().updateJoy(adRewardInfo.joy_balance().longValue());
          }
        });
  }

  public boolean isInstantReward(@ADChannel String ADChannel) {
    return TextUtils.equals(ADChannel,"direct_joy") ||
        TextUtils.equals(ADChannel,"training_end") ||
        TextUtils.equals(ADChannel,"pop_up") ||
        TextUtils.equals(ADChannel,"gold_chicken_gold") ||
        TextUtils.equals(ADChannel,"gold_chicken_egg") ||
        TextUtils.equals(ADChannel,"game_match") ||
        TextUtils.equals(ADChannel,"re_check_in") ||
        TextUtils.equals(ADChannel,"receive_gold") ||
        TextUtils.equals(ADChannel,"steal_gold") ||
        TextUtils.equals(ADChannel,"real_time_money") ||
        TextUtils.equals(ADChannel,"lucky_slot") ||
        TextUtils.equals(ADChannel,"level_challenge_game_fail");
  }

  public boolean isExtraChance(@ADChannel String ADChannel) {
    return TextUtils.equals(ADChannel,"extra_game_chances");
  }

}
