/*
 * Immutable, parcelable reward result with three nullable Long amounts, built through create() and
 * read by Gson through typeAdapter. error() and fake() build marker instances whose fields are all
 * -1 or all 0, and isError and isFake recognise them by value.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AdRewardInfo implements Parcelable {
  public static AdRewardInfo create(Long joy_amount, Long joy_balance, Long points_amount) {
    return new AutoValue_AdRewardInfo(joy_amount, joy_balance, points_amount);
  }

  public static AdRewardInfo error() {
    long errorValue = -1L;
    return create(errorValue, errorValue, errorValue);
  }

  public static AdRewardInfo fake() {
    long fakeValue = 0L;
    return create(fakeValue, fakeValue, fakeValue);
  }

  @Nullable public abstract Long joy_amount();

  @Nullable public abstract Long joy_balance();

  @Nullable public abstract Long points_amount();

  /**
   * Each null check comes before its comparison because == against a long literal unboxes the Long
   * and would throw on null; a single null or non -1 field makes the result false.
   */
  public boolean isError() {
    return joy_amount() != null
        && joy_amount() == -1L
        && joy_balance() != null
        && joy_balance() == -1L
        && points_amount() != null
        && points_amount() == -1L;
  }

  /**
   * Only values are compared, so a reply whose three amounts really are 0 also counts as fake.
   */
  public boolean isFake() {
    return joy_amount() != null
        && joy_amount() == 0L
        && joy_balance() != null
        && joy_balance() == 0L
        && points_amount() != null
        && points_amount() == 0L;
  }

  public static TypeAdapter<AdRewardInfo> typeAdapter(Gson gson) {
    return new $AutoValue_AdRewardInfo.GsonTypeAdapter(gson);
  }
}
