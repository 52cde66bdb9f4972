/*
 * A single Retrofit endpoint: a form POST that carries a game's package name and answers with a
 * RewardBean of amounts and balances.
 */
package com.evlaza.model.plugin_game;

import com.evlaza.model.common.types.RewardBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PluginGameApi {

  /**
   * 领取插件游戏新人奖励
   *
   * @param packageName 游戏包名
   */
  @FormUrlEncoded
  @POST("/plugin_games/special_newb_reward")
  Observable<RewardBean> specialNewbReward(@Field("package_name") String packageName);
}
