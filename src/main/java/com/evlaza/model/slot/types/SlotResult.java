/*
 * Gson reads one spin's reply into these fields. The class only exposes them and never checks that
 * index or the counts are in range.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

/** One spin: where the reel stopped, the joy won and the counts after it. */
public class SlotResult {
    @SerializedName("index")
    private int index;
    @SerializedName("result_value")
    private int resultValue;
    /**
     * Reads as false when the key is missing from the reply.
     */
    @SerializedName("jackpot")
    private boolean jackpot;
    @SerializedName("left_count")
    private int leftCount;
    @SerializedName("jackpot_count")
    private int jackpotCount;
    /**
     * A long, unlike the int result value, which matches the balances in RewardBean.
     */
    @SerializedName("joy_balance")
    private long joyBalance;

    public int index() {
        return index;
    }

    public int resultValue() {
        return resultValue;
    }

    public boolean jackpot() {
        return jackpot;
    }

    public int leftCount() {
        return leftCount;
    }

    public int jackpotCount() {
        return jackpotCount;
    }

    public long joyBalance() {
        return joyBalance;
    }
}
