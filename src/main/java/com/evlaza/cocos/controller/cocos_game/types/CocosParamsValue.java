/*
 * Stores the one URL behind CocosParams, rejects null at construction, and bases equals, hashCode
 * and toString on that URL alone.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.annotations.SerializedName;

abstract class CocosParamsValue extends CocosParams {
  private final String cocosUrl;

  CocosParamsValue(
      String cocosUrl) {
    if (cocosUrl == null) {
      throw new NullPointerException("Null cocos_url");
    }
    this.cocosUrl = cocosUrl;
  }

  @SerializedName("cocos_url")
  @Override
  public String cocos_url() {
    return cocosUrl;
  }

  @Override
  public String toString() {
    return "CocosParams{"
        + "cocos_url=" + cocosUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CocosParams) {
      CocosParams that = (CocosParams) o;
      // Any CocosParams with an equal URL string counts as equal, whichever subclass it is.
      return (this.cocosUrl.equals(that.cocos_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Since the constructor rejects a null URL, this hash step needs no null branch.
    h ^= cocosUrl.hashCode();
    return h;
  }

}
