/*
 * Parcelable holder of three reward amounts, filled either by Gson through the SerializedName keys
 * or by create(). The parcel form is int, long, int in field order, and createFromParcel rebuilds
 * the object through create() from those same three values.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A reward shown by the receive-reward dialog: joy, cash (cents) and points. */
public class RewardInfo implements Parcelable {
    /**
     * These keys, not the field names, must match the JSON; a key absent from a reply leaves its
     * field at 0.
     */
    @SerializedName("reward_joy")
    private int rewardJoy;
    @SerializedName("reward_cash")
    private long rewardCash;
    @SerializedName("reward_points")
    private int rewardPoints;

    public static RewardInfo create(int rewardJoy, long rewardCash, int rewardPoints) {
        RewardInfo info = new RewardInfo();
        info.rewardJoy = rewardJoy;
        info.rewardCash = rewardCash;
        info.rewardPoints = rewardPoints;
        return info;
    }

    public int rewardJoy() {
        return rewardJoy;
    }

    public long rewardCash() {
        return rewardCash;
    }

    public int rewardPoints() {
        return rewardPoints;
    }

    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order and types; reading the long as an int would
            // misalign every later value.
            return create(in.readInt(), in.readLong(), in.readInt());
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rewardJoy);
        dest.writeLong(rewardCash);
        dest.writeInt(rewardPoints);
    }
}
