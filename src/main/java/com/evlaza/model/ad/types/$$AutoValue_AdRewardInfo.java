/*
 * Holds AdRewardInfo's three nullable Long fields as an immutable value. The accessors return the
 * stored fields, and toString, equals and hashCode cover all three in the same order. The
 * subclasses chain down to this constructor and add Gson and Parcel handling.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

/**
 * All three fields may be null. equals compares through the accessors of any AdRewardInfo.
 */
abstract class $$AutoValue_AdRewardInfo extends AdRewardInfo {

  private final Long joy_amount;
  private final Long joy_balance;
  private final Long points_amount;

  $$AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
    this.points_amount = points_amount;
  }

  @Nullable
  @Override
  public Long joy_amount() {
    return joy_amount;
  }

  @Nullable
  @Override
  public Long joy_balance() {
    return joy_balance;
  }

  @Nullable
  @Override
  public Long points_amount() {
    return points_amount;
  }

  @Override
  public String toString() {
    return "AdRewardInfo{"
        + "joy_amount=" + joy_amount + ", "
        + "joy_balance=" + joy_balance + ", "
        + "points_amount=" + points_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdRewardInfo) {
      AdRewardInfo that = (AdRewardInfo) o;
      // Each field is compared null-safely: two nulls match, null against a value does not, and
      // otherwise Long.equals decides, so 5L matches 5L but not null.
      return (this.joy_amount == null ? that.joy_amount() == null : this.joy_amount.equals(that.joy_amount()))
          && (this.joy_balance == null ? that.joy_balance() == null : this.joy_balance.equals(that.joy_balance()))
          && (this.points_amount == null ? that.points_amount() == null : this.points_amount.equals(that.points_amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1 is multiplied by the prime 1000003 before each field is XORed in, so field order
    // matters; a null field contributes 0, the same as a Long of 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (joy_amount == null) ? 0 : joy_amount.hashCode();
    h$ *= 1000003;
    h$ ^= (joy_balance == null) ? 0 : joy_balance.hashCode();
    h$ *= 1000003;
    h$ ^= (points_amount == null) ? 0 : points_amount.hashCode();
    return h$;
  }
}
