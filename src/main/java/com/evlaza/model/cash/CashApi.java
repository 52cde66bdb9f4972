/*
 * Retrofit interface with a single GET that returns the cash balance.
 */
package com.evlaza.model.cash;

import com.evlaza.model.cash.types.BalanceResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CashApi {

  /**
   * 获取现金余额（分）
   */
  @GET("/cash/balance")
  Observable<BalanceResult> balance();
}
