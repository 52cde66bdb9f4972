/*
 * Retrofit endpoints for invite codes: a GET returns the user's own code, and a form POST redeems
 * someone else's and answers with a BooleanResult.
 */
package com.evlaza.model.invite;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.types.InviteCode;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

  /**
   * 获取自己的邀请码
   */
  @GET("/invite/code")
  Observable<InviteCode> inviteCode();

  /**
   * 填写别人的邀请码；每个用户只能填写一次
   */
  @FormUrlEncoded
  @POST("/invite/use")
  Observable<BooleanResult> useInviteCode(@Field("invite_code") String code);
}
