/*
 * Retrofit endpoints for the lucky slot: read the counts and the reel info, spin normally or for
 * the jackpot, and earn extra spins by passing an ad key.
 */
package com.evlaza.model.slot;

import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SlotApi {

  @GET("/lucky_slot/left_count")
  Observable<SlotLeftResult> refreshSlotLeftCount();

  @GET("/lucky_slot/info")
  Observable<LuckySlotInfo> getLuckySlotInfo();

  /**
   * Both spin calls send a POST with no body fields and answer with a SlotResult.
   */
  @POST("/lucky_slot/spin")
  Observable<SlotResult> normalLuckySlotSpin();

  @POST("/lucky_slot/jackpot_spin")
  Observable<SlotResult> jackpotLuckySlotSpin();

  /**
   * 看完广告增加转动次数
   */
  @FormUrlEncoded
  @POST("/lucky_slot/watch_ad")
  Observable<SlotLeftResult> watchAdIncreaseSlotCount(@Field("ad_key") int adKey);
}
