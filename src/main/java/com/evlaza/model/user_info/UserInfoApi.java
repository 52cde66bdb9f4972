/*
 * Retrofit endpoints keyed by the uid in the path: fetch a profile as a User, or link a Facebook
 * access token or a Google ID token by form POST, with each link answering with a Self.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserInfoApi {

  /**
   * 获取用户信息
   */
  @GET("/users/{uid}")
  Observable<User> userInfo(@Path("uid") long uid);

  /**
   * 绑定 Facebook；token 已属于另一账号时返回那个账号
   */
  @FormUrlEncoded
  @POST("/users/{uid}/bind_facebook")
  Observable<Self> bindFacebook(@Path("uid") long uid, @Field("access_token") String accessToken);

  /**
   * 绑定 Google；token 已属于另一账号时返回那个账号
   */
  @FormUrlEncoded
  @POST("/users/{uid}/bind_google")
  Observable<Self> bindGoogle(@Path("uid") long uid, @Field("id_token") String idToken);
}
