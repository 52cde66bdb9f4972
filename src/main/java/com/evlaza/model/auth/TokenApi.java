/*
 * Retrofit interface of the token endpoints: three form-encoded POSTs exchange a device id or a
 * social sign-in token for a Self, and a DELETE ends the current token.
 */
package com.evlaza.model.auth;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** Sign-in: each call creates or finds the account and returns it with a new token. */
public interface TokenApi {

  /**
   * This header is sent with the three sign-in calls only; deleteToken sends none.
   */
  @Headers("Auth-Type:Basic")
  @FormUrlEncoded
  @POST("/tokens/device")
  Observable<Self> deviceToken(@Field("device_id") String deviceId);

  @Headers("Auth-Type:Basic")
  @FormUrlEncoded
  @POST("/tokens/facebook")
  Observable<Self> facebookToken(@Field("access_token") String accessToken);

  @Headers("Auth-Type:Basic")
  @FormUrlEncoded
  @POST("/tokens/google")
  Observable<Self> googleToken(@Field("id_token") String idToken);

  /**
   * 删除当前 token（登出）
   */
  @DELETE("/tokens")
  Observable<BooleanResult> deleteToken();
}
