package com.evlaza.model.joy.types;

import com.google.gson.annotations.SerializedName;

/** A lucky bag: its reward ("joy" or "cash"), the amount and the balances after it. */
public class LuckyBagInfo {
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("reward_amount")
    private long rewardAmount;
    @SerializedName("joy_balance")
    private long joyBalance;
    @SerializedName("cash_balance")
    private long cashBalance;

    public String rewardType() {
        return rewardType;
    }

    public long rewardAmount() {
        return rewardAmount;
    }

    public long joyBalance() {
        return joyBalance;
    }

    public long cashBalance() {
        return cashBalance;
    }
}
