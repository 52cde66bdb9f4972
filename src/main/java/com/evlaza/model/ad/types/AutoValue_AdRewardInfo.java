/*
 * The final, concrete AdRewardInfo, which adds Parcelable support. writeToParcel writes the three
 * fields in order, each as a flag int followed by the long when one is present, and CREATOR reads
 * them back in that same order.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AdRewardInfo extends $AutoValue_AdRewardInfo {

  AutoValue_AdRewardInfo(
      Long joy_amount,
      Long joy_balance,
      Long points_amount) {
    super(joy_amount, joy_balance, points_amount);
  }

  public static final Parcelable.Creator<AutoValue_AdRewardInfo> CREATOR = new Parcelable.Creator<AutoValue_AdRewardInfo>() {
    @Override
    public AutoValue_AdRewardInfo createFromParcel(Parcel in) {
      // Each nullable field is preceded by a flag: 0 = a value follows, 1 = null.
      return new AutoValue_AdRewardInfo(
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readLong() : null
      );
    }

    @Override
    public AutoValue_AdRewardInfo[] newArray(int size) {
      return new AutoValue_AdRewardInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    writeNullableLong(dest, joy_amount());
    writeNullableLong(dest, joy_balance());
    writeNullableLong(dest, points_amount());
  }

  /**
   * Example: null writes only the int 1, while 7L writes 0 and then 7; a reader must consume the
   * flag before deciding whether a long follows.
   */
  private static void writeNullableLong(Parcel dest, Long value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(value);
    }
  }

}
