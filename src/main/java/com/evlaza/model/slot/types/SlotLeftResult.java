package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

/** Spins left: normal, jackpot, and spins still to be won by watching an ad. */
public class SlotLeftResult {
    @SerializedName("left_count")
    private int leftCount;
    @SerializedName("jackpot_count")
    private int jackpotCount;
    @SerializedName("ad_left_count")
    private int adLeftCount;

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
