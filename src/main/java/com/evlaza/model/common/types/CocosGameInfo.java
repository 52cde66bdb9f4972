/*
 * Describes the downloadable Cocos game: its version, archive URL and key string, all required to
 * be non-null. create() builds instances, typeAdapter exposes the Gson adapter, and two fixed
 * presets supply values that isDefault can recognise.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/** 游戏合成信息 */
@AutoValue
public abstract class CocosGameInfo implements Parcelable {
  /**
   * 最新版本
   */
  @SerializedName("latest_version")
  public abstract String latestVersion();

  /**
   * 最新游戏资源文件
   */
  @SerializedName("zip_url")
  public abstract String zipUrl();

  /**
   * 资源加密解密key
   */
  @SerializedName("xx_tea_key")
  public abstract String xxTeaKey();

  public static TypeAdapter<CocosGameInfo> typeAdapter(Gson gson) {
    return new $AutoValue_CocosGameInfo.GsonTypeAdapter(gson);
  }

  public static CocosGameInfo create(String latestVersion, String zipUrl, String xxTeaKey) {
    return new AutoValue_CocosGameInfo(latestVersion, zipUrl, xxTeaKey);
  }

  public static CocosGameInfo defaultInfo() {
    return create("1.0.3",
        "https://game-static.example/jsb_zips_solo_games/synthesis_1.0.3.zip",
        "XXTEA_KEY_PLACEHOLDER");
  }

  /**
   * Shares the version and key with defaultInfo but points at a different archive whose file name
   * carries another version.
   */
  public static CocosGameInfo defaultDevInfo() {
    return create("1.0.3",
        "http://debug-game-static.example/jsb_zips/synthesis_1.0.0.zip",
        "XXTEA_KEY_PLACEHOLDER");
  }

  /**
   * Matches only the values of defaultInfo, field by field; defaultDevInfo fails this check
   * because its zip URL differs, and a server reply that differs in any one field is not default.
   */
  public boolean isDefault() {
    return TextUtils.equals(latestVersion(), "1.0.3") &&
        TextUtils.equals(zipUrl(), "https://game-static.example/jsb_zips_solo_games/synthesis_1.0.3.zip") &&
        TextUtils.equals(xxTeaKey(), "XXTEA_KEY_PLACEHOLDER");
  }

}
