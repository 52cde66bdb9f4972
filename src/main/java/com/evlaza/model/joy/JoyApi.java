/*
 * Retrofit endpoints for joy: read the balance, open a lucky bag by id, and claim a lucky-bag
 * reward without any parameter. Both bag calls answer with LuckyBagInfo.
 */
package com.evlaza.model.joy;

import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.joy.types.LuckyBagInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface JoyApi {

  /**
   * 获取 joy 余额
   */
  @GET("/joy/balance")
  Observable<BalanceResult> joyBalance();

  /**
   * 打开福袋
   *
   * @param id 福袋 id
   */
  @FormUrlEncoded
  @POST("/joy/lucky_bag/open")
  Observable<LuckyBagInfo> luckyBagOpen(@Field("id") int id);

  /**
   * 领取福袋奖励
   */
  @POST("/joy/lucky_bag/receive_reward")
  Observable<LuckyBagInfo> luckyBagReceiveReward();
}
