/*
 * Final CocosGameInfo class that adds Parcelable support, writing and reading the three strings in
 * a fixed order.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CocosGameInfo extends $AutoValue_CocosGameInfo {

  AutoValue_CocosGameInfo(
      String latestVersion,
      String zipUrl,
      String xxTeaKey) {
    super(latestVersion, zipUrl, xxTeaKey);
  }

  /**
   * createFromParcel reads latestVersion, zipUrl and xxTeaKey in the same order that writeToParcel
   * writes them; reordering either side would mix up the fields, and a null string read back
   * throws in the constructor.
   */
  public static final Parcelable.Creator<AutoValue_CocosGameInfo> CREATOR = new Parcelable.Creator<AutoValue_CocosGameInfo>() {
    @Override
    public AutoValue_CocosGameInfo createFromParcel(Parcel in) {
      return new AutoValue_CocosGameInfo(
        in.readString(),
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_CocosGameInfo[] newArray(int size) {
      return new AutoValue_CocosGameInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(latestVersion());
    dest.writeString(zipUrl());
    dest.writeString(xxTeaKey());
  }

}
