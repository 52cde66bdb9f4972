/*
 * Holds the two values behind CocosLogEvent and gives it value semantics: construction enforces a
 * non-null key, and equals, hashCode and toString all use both key and data while handling null
 * data.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class CocosLogEventValue extends CocosLogEvent {
  private final String eventKey;
  private final String eventData;

  CocosLogEventValue(
      String eventKey,
      @Nullable String eventData) {
    if (eventKey == null) {
      throw new NullPointerException("Null key");
    }
    this.eventKey = eventKey;
    this.eventData = eventData;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return eventKey;
  }

  @Nullable
  @SerializedName("data")
  @Override
  public String data() {
    return eventData;
  }

  @Override
  public String toString() {
    return "CocosLogEvent{"
        + "key=" + eventKey
        + ", data=" + eventData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CocosLogEvent) {
      CocosLogEvent that = (CocosLogEvent) o;
      // Equality compares accessor results, so any CocosLogEvent with the same key and data
      // matches, and two null data values count as equal.
      return (this.eventKey.equals(that.key()))
           && ((this.eventData == null) ? (that.data() == null) : this.eventData.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= eventKey.hashCode();
    h *= 1000003;
    // Null data adds 0 to the hash, consistent with equals treating two nulls as equal.
    h ^= (eventData == null) ? 0 : eventData.hashCode();
    return h;
  }

}
