/*
 * Holds the three CocosGameInfo strings as final fields, refusing null for each at construction,
 * and derives toString, equals and hashCode from all three. The Gson and Parcelable subclasses
 * pass their values up through this constructor.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CocosGameInfo extends CocosGameInfo {

  private final String latestVersion;
  private final String zipUrl;
  private final String xxTeaKey;

  $$AutoValue_CocosGameInfo(
      String latestVersion,
      String zipUrl,
      String xxTeaKey) {
    // Each null check runs before its field is set, so a missing value fails at once with a
    // message naming the field; equals and hashCode rely on this to call methods on the fields
    // without null checks.
    if (latestVersion == null) {
      throw new NullPointerException("Null latestVersion");
    }
    this.latestVersion = latestVersion;
    if (zipUrl == null) {
      throw new NullPointerException("Null zipUrl");
    }
    this.zipUrl = zipUrl;
    if (xxTeaKey == null) {
      throw new NullPointerException("Null xxTeaKey");
    }
    this.xxTeaKey = xxTeaKey;
  }

  @SerializedName("latest_version")
  @Override
  public String latestVersion() {
    return latestVersion;
  }

  @SerializedName("zip_url")
  @Override
  public String zipUrl() {
    return zipUrl;
  }

  @SerializedName("xx_tea_key")
  @Override
  public String xxTeaKey() {
    return xxTeaKey;
  }

  @Override
  public String toString() {
    return "CocosGameInfo{"
        + "latestVersion=" + latestVersion + ", "
        + "zipUrl=" + zipUrl + ", "
        + "xxTeaKey=" + xxTeaKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CocosGameInfo) {
      CocosGameInfo that = (CocosGameInfo) o;
      // Compares against any CocosGameInfo through its accessors, so an instance of another
      // subclass with equal strings is equal too.
      return (this.latestVersion.equals(that.latestVersion()))
          && (this.zipUrl.equals(that.zipUrl()))
          && (this.xxTeaKey.equals(that.xxTeaKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each field, so the field order affects the hash:
    // swapping the values of two fields generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latestVersion.hashCode();
    h$ *= 1000003;
    h$ ^= zipUrl.hashCode();
    h$ *= 1000003;
    h$ ^= xxTeaKey.hashCode();
    return h$;
  }
}
