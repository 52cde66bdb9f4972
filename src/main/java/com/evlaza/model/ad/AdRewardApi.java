/*
 * Retrofit declaration of the ad reward claim: a form-encoded POST of channel, object id, reward
 * amount and multiple. The JSON reply is delivered as an AdRewardInfo through an RxJava Observable
 * that sends nothing until subscribed.
 */
package com.evlaza.model.ad;

import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdRewardApi {
  /**
   * 领取广告奖励
   *
   * @param channel 渠道
   * @return AdRewardInfo
   */
  @FormUrlEncoded
  @POST("/ad/receive_reward")
  Observable<AdRewardInfo> adReward(@Field("channel") String channel,
      @Field("object_id") Object id,
      @Field("reward_joy_amount") Integer rewardJoyAmount,
      @Field("reward_multiple") Integer rewardMultiple);
}
