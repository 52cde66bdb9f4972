/*
 * Holds a Gson-read snapshot of the slot machine behind plain accessors: the reel's values and
 * three counters.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The slot machine: the joy values on its reel and the spins left. */
public class LuckySlotInfo {
    @SerializedName("rewards")
    private List<Integer> rewards;
    @SerializedName("left_count")
    private int leftCount;
    @SerializedName("jackpot_count")
    private int jackpotCount;
    @SerializedName("ad_left_count")
    private int adLeftCount;

    public List<Integer> rewards() {
        return rewards;
    }

    public int leftCount() {
        return leftCount;
    }

    public int jackpotCount() {
        return jackpotCount;
    }

    public int adLeftCount() {
        return adLeftCount;
    }
}
