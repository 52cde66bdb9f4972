/*
 * Holds a granted reward as Gson reads it: the joy and cash amounts given and both balances
 * afterwards, each behind a plain accessor.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

/** A reward with the balances after it was granted. */
public class RewardBean {
    /**
     * A key missing from the reply leaves its long at 0, so 0 cannot tell "nothing given" from
     * "not sent".
     */
    @SerializedName("joy_amount")
    private long joyAmount;
    @SerializedName("cash_amount")
    private long cashAmount;
    @SerializedName("joy_balance")
    private long joyBalance;
    @SerializedName("cash_balance")
    private long cashBalance;

    public long joyAmount() {
        return joyAmount;
    }

    public long cashAmount() {
        return cashAmount;
    }

    public long joyBalance() {
        return joyBalance;
    }

    public long cashBalance() {
        return cashBalance;
    }
}
