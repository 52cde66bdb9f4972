/*
 * Declares the common server endpoints as a Retrofit service: each method becomes an HTTP request
 * whose path, method, headers and parameters come from its annotations, and whose reply is parsed
 * into the declared model type. Most calls return an RxJava Observable that performs the request
 * only when subscribed; deletePushRegInfo returns a Completable that only reports success or
 * failure. Calls marked Auth-Type:Basic carry it as an ordinary request header, and the two DELETE
 * calls send Connection:close so the server drops the connection after replying. The methods are
 * independent and keep no state.
 */
package com.evlaza.model.common;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.base.types.ExistenceResult;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.model.common.types.CommodityInfo;
import com.evlaza.model.common.types.EnergyCircleReward;
import com.evlaza.model.common.types.GameDiscovery;
import com.evlaza.model.common.types.HomeRecommend;
import com.evlaza.model.common.types.LeftTimeResult;
import com.evlaza.model.common.types.RewardResult;
import com.evlaza.model.common.types.ScratchResult;
import com.evlaza.model.common.types.ShortLinkInfo;
import com.evlaza.model.common.types.TreasureBoxInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.common.types.WinAmount;
import com.evlaza.model.common.types.WinnerInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

  // PassPort Services

  /**
   * 发送验证短信
   *
   * @param phone 手机号
   * @return BooleanResult
   */
  @Headers("Auth-Type:Basic")
  @FormUrlEncoded
  @POST("/common/verification_code")
  Observable<BooleanResult> code(@Field("phone") String phone);

  // Common Services

  @POST("/active")
  Observable<BooleanResult> active();

  /**
   * 删除 push 设备信息
   */
  @Headers("Connection:close")
  @DELETE("/common/push")
  Completable deletePushRegInfo();

  /**
   * 上传 FCM push reg id 以便推送
   *
   * @param fcmRegId fcm reg id
   * @return BooleanResult
   */
  @FormUrlEncoded
  @POST("/common/push")
  Observable<BooleanResult> uploadPushRegInfo(@Field("fcm_reg_id") String fcmRegId);

  /**
   * 获取活动横幅
   *
   * @return ActivityBanner
   */
  @Headers("Auth-Type:Basic")
  @GET("/common/activity_banners")
  Observable<ActivityBanner> activityBanners();

  /**
   * 获取个人页 banner
   *
   * @return ActivityBanner
   */
  @Headers("Auth-Type:Basic")
  @GET("/profile_banner")
  Observable<ActivityBanner> selfActivityBanners();

  /**
   * 获取游戏发现分类列表
   *
   * @return List<GameDiscovery>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/game_discover")
  Observable<List<GameDiscovery>> getGameDiscoveryList();

  /**
   * 获取最新版本信息
   *
   * @param platform os 平台
   * @param version 应用版本号
   * @return VersionInfo
   */
  @Headers("Auth-Type:Basic")
  @GET("/common/latest_version")
  Observable<VersionInfo> latestVersion(@Query("platform") String platform,
      @Query("version") String version);

  /**
   * 获取游戏首页游戏推荐列表
   *
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/game_center")
  Observable<List<HomeRecommend>> homeRecommend();

  /**
   * 获取赚钱中心推荐列表
   *
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/earn_center")
  Observable<List<HomeRecommend>> earnCenterRecommend();

  /**
   * 获取 h5 游戏中心推荐列表
   *
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/sandbox_game_h5_center")
  Observable<List<HomeRecommend>> h5CenterRecommend();

  /**
   * 获取插件游戏推荐应用列表
   *
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/sandbox_game_center")
  Observable<List<HomeRecommend>> getRecommendPluginGames();

  /**
   * 获取热门游戏
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/hot_game_center")
  Observable<List<HomeRecommend>> hotGameRecommend();

  /**
   * 获取比赛中心推荐列表
   *
   * @return List<HomeRecommend>
   */
  @Headers("Auth-Type:Basic") @GET("/recommend/match_center")
  Observable<List<HomeRecommend>> matchCenterRecommend();

  /**
   * 获取中奖信息
   *
   * @param type 类型
   * @return List<WinnerInfo>
   */
  @GET("/winners/paypal")
  @Headers("Auth-Type:Basic")
  Observable<List<WinnerInfo>> getAllWinners(@Query("type") String type);

  /**
   * 获取电话是否绑定
   *
   * @param phone 想要判断的电话
   * @return ExistenceResult
   */
  @GET("/common/phone_exists")
  @Headers("Auth-Type:Basic")
  Observable<ExistenceResult> isPhoneBind(@Query("phone") String phone);

  /**
   * 获取 新人红包
   *
   * @return RewardResult
   */
  @POST("/newb/receive_lifafa")
  Observable<RewardResult> getNewbieGift();

  /**
   * 获取刮刮乐列表
   *
   * @return ScratchResult
   */
  @GET("/scratch")
  Observable<ScratchResult> getScratchList();

  /**
   * 新人任务 成功领取任务
   *
   * @param channel 任务名称
   * @return BooleanResult
   */
  @FormUrlEncoded
  @POST("/newb/receive_reward")
  Observable<BooleanResult> newbieReward(@Field("channel") String channel);

  /**
   * 获取幸运夺宝首页推荐商品
   *
   * @return List<CommodityInfo>
   */
  @GET("/lucky_treasures/home_recommend")
  @Headers("Auth-Type:Basic")
  Observable<List<CommodityInfo>> luckyTreasures();

  /**
   * 赚钱中心时段宝箱倒计时
   *
   * @return {@link LeftTimeResult}
   */
  @GET("/period_treasures/left_time")
  Observable<LeftTimeResult> periodTreasures();
  /**
   * 获取中奖总金额
   *
   * @return {@link WinAmount}
   */
  @GET("/winners/total_win")
  @Headers("Auth-Type:Basic")
  Observable<WinAmount> getWinnerTotalWin();
  /**
   * 能量圈领取奖励
   *
   * @return {@link EnergyCircleReward}
   */
  @FormUrlEncoded
  @POST("/energy_circle/receive_reward")
  Observable<EnergyCircleReward> energyCircleReceiveReward(@Field("reward_joy_amount") int rewardJoyAmount);

  /**
   * 日历时段宝箱领取
   *
   * @return {@link TreasureBoxInfo}
   */
  @FormUrlEncoded
  @POST("/period_treasures")
  Observable<TreasureBoxInfo> periodTreasuresReceive(@Field("position") int position);

  /**
   * 日历时段宝箱当日领取记录
   *
   * @return {@link TreasureBoxInfo}
   */
  @GET("/period_treasures/current_receive_records")
  Observable<List<TreasureBoxInfo>> periodTreasuresReceiveRecords();

  /**
   * 存钱罐助力推送
   */
  @POST("/money_boxes/assist/{assistUid}/push")
  Observable<BooleanResult> piggyBankAssistPush(@Path("assistUid") long assistUid);

  /**
   * 创建分享短链接
   */
  @FormUrlEncoded
  @POST("/activities/share_links")
  Observable<ShortLinkInfo> shareLinks(@Field("title") String title,
      @Field("description") String description,
      @Field("icon_url") String icon_url, @Field("url") String url,
      @Field("android_fallback_url") String android_fallback_url,
      @Field("ios_fallback_url") String ios_fallback_url);

  /**
   * Reports a finished game video with an empty POST: no form fields and no Auth-Type header,
   * unlike the public lookups above; the reply is read as a BooleanResult.
   */
  @POST("/common/watch_game_video_success")
  Observable<BooleanResult> watchGameVideoSuccess();

  /**
   * 销毁用户数据
   */
  @Headers("Connection:close")
  @DELETE("/users/{uid}")
  Observable<BooleanResult> deleteUserAccount(@Path("uid") long uid);

  /**
   * 提交游戏评价
   */
  @FormUrlEncoded
  @POST("/game_feedback")
  Observable<Object> commitFeedBack(@Field("game_id") String gameId, @Field("score") int score, @Field("note") String note);

  /**
   * Fetches the current download info for the Cocos game as a CocosGameInfo. When that type is
   * parsed with its own Gson adapter, a reply lacking latest_version, zip_url or xx_tea_key, or
   * holding null for one, reaches a constructor that rejects nulls, so the Observable fails with
   * NullPointerException instead of emitting.
   */
  @GET("/synthesis/info")
  @Headers("Auth-Type:Basic")
  Observable<CocosGameInfo> getCocosGameInfo();
}
